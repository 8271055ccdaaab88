package com.dratalio.zsyte.student.entity;

/**
 * modify password
 */
public class ModifyPwEntity {
}
