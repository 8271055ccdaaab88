/*
 * An empty class with no fields or methods, so mapping any JSON onto it yields an instance that
 * holds no data.
 */
package com.dratalio.zsyte.student.net.entity;

public class TestEnglishEntity {
}
