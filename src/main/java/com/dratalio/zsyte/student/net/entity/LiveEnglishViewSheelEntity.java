package com.dratalio.zsyte.student.net.entity;

/**
 * The answer sheet of an English live practice; no field is read.
 */
public class LiveEnglishViewSheelEntity {

}
