package com.jalbevel.ralbera.bean;

/**
 * Four fixed report kinds; an unset report type is null.
 */
public enum DeviceReportTypeEnum {
    COIN_STACK,  //币堆
    PANEL_DIRTY,  //面板脏
    DEVICE_ERROR, //设备异常
    CAM_ERROR//摄像头异常
}
