/*
 * Empty final class with no members or behavior.
 */
package com.dratalio.zsyte.student.util;

public final class Placeholder {
}
