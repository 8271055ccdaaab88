/*
 * Five string keys, one per status. With SOURCE retention the annotation is discarded at compile
 * time, but the constants stay usable as ordinary strings.
 */
package com.dorraro.layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Status {
    String NORMAL = "StatusLayout:Normal";
    String SUCCESS = "StatusLayout:Success";
    String LOADING = "StatusLayout:Loading";
    String ERROR = "StatusLayout:Error";
    String EMPTY = "StatusLayout:Empty";
}
