/*
 * Holds seven public String fields for one user record. Because every field is public, code may
 * read or write it directly or through its getter and setter, which only copy the reference. Six
 * field names are Chinese identifiers, which Java accepts as letters, and each accessor name
 * appends the field name unchanged after get or set.
 */
package com.jalbevel.ralbera.bean;

public class KeUserBean {
    public String head;
    public String VIP等级;
    public String 名称;
    public String 来源;
    public String 用户ID;
    public String 电话;
    public String 邮箱;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getVIP等级() {
        return VIP等级;
    }

    public void setVIP等级(String VIP等级) {
        this.VIP等级 = VIP等级;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public String get来源() {
        return 来源;
    }

    public void set来源(String 来源) {
        this.来源 = 来源;
    }

    public String get用户ID() {
        return 用户ID;
    }

    public void set用户ID(String 用户ID) {
        this.用户ID = 用户ID;
    }

    public String get电话() {
        return 电话;
    }

    public void set电话(String 电话) {
        this.电话 = 电话;
    }

    public String get邮箱() {
        return 邮箱;
    }

    public void set邮箱(String 邮箱) {
        this.邮箱 = 邮箱;
    }
}
