/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.dratalio.zsyte.student.entity;

public class FeedbackEntity {
}
