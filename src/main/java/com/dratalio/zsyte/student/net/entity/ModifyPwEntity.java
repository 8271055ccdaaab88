/*
 * Declares an empty type with no fields or methods, so an instance carries no data.
 */
package com.dratalio.zsyte.student.net.entity;

public class ModifyPwEntity {
}
