/*
 * Declares an empty class with no fields or methods beyond Object's.
 */
package com.dratalio.zsyte.student.entity;

public class TestEnglishEntity{
}
