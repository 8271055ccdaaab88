/*
 * An empty final class; it declares no fields or methods.
 */
package com.tencent.qmsp.sdk.codec;

public final class CodecHolder {
}
