/*
 * Holds air-conditioner control choices as public fields with starting defaults, serializable for
 * passing whole.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

public class AirConditionBean implements Serializable{
    public int makeMode = 0;
    public int windPos = 1;   //位置
    public int modePos = 1;   //模式
    public int levelValue = 1;
    public int timeValue = 10; //时间
}
