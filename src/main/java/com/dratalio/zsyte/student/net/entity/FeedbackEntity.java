/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.dratalio.zsyte.student.net.entity;

public class FeedbackEntity {
}
