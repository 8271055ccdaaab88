/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dratalio.zsyte.student.entity;

public class LogOutEntity {
}
