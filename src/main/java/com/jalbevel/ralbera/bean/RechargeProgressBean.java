/*
 * Models progress toward a recharge goal: the current value, the maximum, and a list of milestone
 * nodes along the way. Fields are only stored and returned; no ratio or clamping is computed here,
 * so a fraction such as 1024 of 5000 (about 20%) is left to callers.
 */
package com.jalbevel.ralbera.bean;

import java.util.List;

public class RechargeProgressBean {

    /**
     * currentProgress : 1024
     * maxProgress : 5000
     * progressNode : [{"nodeId":1,"content":"节点1","status":1,"playProgress":1000,"picUrl":...},{"nodeId":2,"content":"节点2","status":1,"playProgress":2000,"picUrl":...},{"nodeId":3,"content":"节点3","status":0,"playProgress":4000,"picUrl":...}]
     */

    private int currentProgress;
    private int maxProgress;
    private List<ProgressNodeBean> progressNode;

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public List<ProgressNodeBean> getProgressNode() {
        return progressNode;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgressNode(List<ProgressNodeBean> progressNode) {
        this.progressNode = progressNode;
    }

}
