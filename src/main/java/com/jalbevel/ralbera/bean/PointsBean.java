/*
 * Holds one user's balances in five point currencies plus eight exchange-ratio strings, each meant
 * as two comma-separated integers such as "1,2". The static helpers parse a ratio string with
 * getRatioInfo, then either convert an amount (getLongRatioData, getRatioData) or build a readable
 * rate phrase (getRatioRate). Conversion divides by the first number before multiplying by the
 * second in long arithmetic, so any remainder is dropped. A null or empty ratio leaves an amount
 * unchanged. A non-numeric part makes getRatioInfo throw a RuntimeException wrapping the
 * NumberFormatException.
 */
package com.jalbevel.ralbera.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PointsBean implements Serializable {
    /**
     * Each ratio string takes the "first,second" form that getRatioInfo reads. A converted amount
     * is the value divided by first, then multiplied by second.
     */
    private String starDiamondToStarRatio;//1,2
    private String starlightToStarRatio;//1,2
    private String starToStarlightRatio;
    private String yueHuaToStarMoonRatio;//1,2
    private String starMoonToStarDiamondRatio;//1,2
    private String starMoonToYueHuaRatio;
    private String starDiamondToStarMoonRatio;
    private String starToStarDiamondRatio;
    /**
     * 星币
     */
    private long star;
    /**
     * 星球钻
     */
    private long starDiamond;
    /**
     * 星月
     */
    private long starMoon;
    /**
     * 星光
     */
    private long starlight;
    /**
     * 月华
     */
    private long yueHua;

    /**
     * Converts value by the parsed ratio. For "3,2" and value 10: 10 / 3 = 3, then 3 * 2 = 6, so
     * the leftover 1 is lost. A null or empty ratio returns value unchanged. A first part of 0
     * throws ArithmeticException on the division.
     */
    public static long getLongRatioData(String ratioStr, long value) {
        if (TextUtils.isEmpty(ratioStr)) {
            return value;
        } else {
            int[] ratios = getRatioInfo(ratioStr);
            if (ratios != null && ratios.length == 2) {
                return value / ratios[0] * ratios[1];
            } else {
                return value;
            }
        }
    }

    /**
     * Same conversion as getLongRatioData, returned as decimal text; for "1,2" and 5 it yields
     * "10". The division and multiplication run left to right before the + "", so the number is
     * complete before it becomes a string.
     */
    public static String getRatioData(String ratioStr, long value) {
        if (TextUtils.isEmpty(ratioStr)) {
            return value + "";
        } else {
            int[] ratios = getRatioInfo(ratioStr);
            if (ratios != null && ratios.length == 2) {
                return value / ratios[0] * ratios[1] + "";
            } else {
                return value + "";
            }
        }
    }

    /**
     * Starts from {1, 1}, so a null, empty or single-part string such as "5" yields a 1:1 ratio.
     * With two or more parts only the first two are parsed, so "2,3,9" gives {2, 3}. Parts are not
     * trimmed, so "2, 3" fails to parse and the exception is rethrown unchecked. A well-formed
     * pair never yields null and always has length 2.
     */
    public static int[] getRatioInfo(String ratioStr) {
        int[] ratios = new int[]{1, 1};
        if (!TextUtils.isEmpty(ratioStr)) {
            String[] str = ratioStr.split(",");
            try {
                if (str.length > 1) {
                    ratios[0] = Integer.parseInt(str[0]);
                    ratios[1] = Integer.parseInt(str[1]);
                }
            } catch (NumberFormatException ex) {
                throw new RuntimeException(ex);
            }
        }
        return ratios;
    }

    /**
     * Builds the phrase from the parsed pair and the two unit labels: "1,2" with units A and B
     * gives "1A可兑换2B". A null or empty ratio gives an empty string, and a null unit label is
     * printed as "null".
     */
    public static String getRatioRate(String ratioStr, String leftUnit, String rightUnit) {
        if (TextUtils.isEmpty(ratioStr)) {
            return "";
        } else {
            int[] ratios = getRatioInfo(ratioStr);
            if (ratios != null && ratios.length == 2) {
                return ratios[0] + leftUnit + "可兑换" + ratios[1] + rightUnit;
            } else {
                return "";
            }
        }
    }

    public String getStarDiamondToStarRatio() {
        return starDiamondToStarRatio;
    }

    public String getStarlightToStarRatio() {
        return starlightToStarRatio;
    }

    public String getStarToStarlightRatio() {
        return starToStarlightRatio;
    }

    public String getYueHuaToStarMoonRatio() {
        return yueHuaToStarMoonRatio;
    }

    public String getStarMoonToStarDiamondRatio() {
        return starMoonToStarDiamondRatio;
    }

    public String getStarMoonToYueHuaRatio() {
        return starMoonToYueHuaRatio;
    }

    public String getStarDiamondToStarMoonRatio() {
        return starDiamondToStarMoonRatio;
    }

    public String getStarToStarDiamondRatio() {
        return starToStarDiamondRatio;
    }

    public long getStar() {
        return star;
    }

    public long getStarDiamond() {
        return starDiamond;
    }

    public long getStarMoon() {
        return starMoon;
    }

    public long getStarlight() {
        return starlight;
    }

    public long getYueHua() {
        return yueHua;
    }

    public void setStarDiamondToStarRatio(String starDiamondToStarRatio) {
        this.starDiamondToStarRatio = starDiamondToStarRatio;
    }

    public void setStarlightToStarRatio(String starlightToStarRatio) {
        this.starlightToStarRatio = starlightToStarRatio;
    }

    public void setStarToStarlightRatio(String starToStarlightRatio) {
        this.starToStarlightRatio = starToStarlightRatio;
    }

    public void setYueHuaToStarMoonRatio(String yueHuaToStarMoonRatio) {
        this.yueHuaToStarMoonRatio = yueHuaToStarMoonRatio;
    }

    public void setStarMoonToStarDiamondRatio(String starMoonToStarDiamondRatio) {
        this.starMoonToStarDiamondRatio = starMoonToStarDiamondRatio;
    }

    public void setStarMoonToYueHuaRatio(String starMoonToYueHuaRatio) {
        this.starMoonToYueHuaRatio = starMoonToYueHuaRatio;
    }

    public void setStarDiamondToStarMoonRatio(String starDiamondToStarMoonRatio) {
        this.starDiamondToStarMoonRatio = starDiamondToStarMoonRatio;
    }

    public void setStarToStarDiamondRatio(String starToStarDiamondRatio) {
        this.starToStarDiamondRatio = starToStarDiamondRatio;
    }

    public void setStar(long star) {
        this.star = star;
    }

    public void setStarDiamond(long starDiamond) {
        this.starDiamond = starDiamond;
    }

    public void setStarMoon(long starMoon) {
        this.starMoon = starMoon;
    }

    public void setStarlight(long starlight) {
        this.starlight = starlight;
    }

    public void setYueHua(long yueHua) {
        this.yueHua = yueHua;
    }
}
