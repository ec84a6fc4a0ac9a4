package com.xiaomi.mipush.sdk;

// Stand-in for the Xiaomi push SDK's command result; the app reads nothing from it.
public class MiPushCommandMessage {
}
