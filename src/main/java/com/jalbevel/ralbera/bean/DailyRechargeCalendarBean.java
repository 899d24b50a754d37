/*
 * Gathers the data for a daily recharge calendar: a list of per-day calendar entries, a running
 * star-diamond total, an event description and a progress object. The setters assign the list and
 * progress references as given, so caller and bean share the same objects. Either reference stays
 * null until it is set.
 */
package com.jalbevel.ralbera.bean;

import java.util.List;

public class DailyRechargeCalendarBean {

    private List<RechargeCalendarListBean> rechargeCalendar;
    private long totalStarDiamond;
    private String eventContent;
    private RechargeProgressBean progress;

    public List<RechargeCalendarListBean> getRechargeCalendar() {
        return rechargeCalendar;
    }

    public long getTotalStarDiamond() {
        return totalStarDiamond;
    }

    public String getEventContent() {
        return eventContent;
    }

    public RechargeProgressBean getProgress() {
        return progress;
    }

    public void setRechargeCalendar(List<RechargeCalendarListBean> rechargeCalendar) {
        this.rechargeCalendar = rechargeCalendar;
    }

    public void setTotalStarDiamond(long totalStarDiamond) {
        this.totalStarDiamond = totalStarDiamond;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    public void setProgress(RechargeProgressBean progress) {
        this.progress = progress;
    }


}
