package com.tencent.connect.auth;

// Stand-in for the QQ SDK's app token; nothing signs in, so it holds nothing.
public class QQToken {
}
