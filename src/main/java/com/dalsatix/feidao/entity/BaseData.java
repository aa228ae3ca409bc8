package com.dalsatix.feidao.entity;

/**
 * 实体类的共同父类
 */
public class BaseData {
}
