/*
 * Container for event payload classes. WxPayInfo carries one integer outcome code, fixed when it
 * is constructed.
 */
package com.jalbevel.ralbera.bean;

public class AppEvent {

    public static class WxPayInfo {
        //0退出 1充值失败 2充值成功 3充值中
        public int isSuccess;

        public WxPayInfo(int isSuccess){
            this.isSuccess = isSuccess;
        }



    }


}
