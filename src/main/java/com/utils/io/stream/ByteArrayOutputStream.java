package com.utils.io.stream;

/**
 * In-memory output stream used when compressing pictures; the JDK stream does the work.
 */
public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {
}
