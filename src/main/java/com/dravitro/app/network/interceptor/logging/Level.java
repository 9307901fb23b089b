package com.dravitro.app.network.interceptor.logging;

/**
 * 请求响应日志打印级别
 */
public enum Level {
  /**
   * Each level logs everything the previous one does, and more.
   */
  NONE,// 无日志
  BASIC,//基本请求/响应行日志。
  HEADERS,//头文件和基本请求/响应行日志。
  BODY//请求/响应行、头和正文的日志。
  
}
