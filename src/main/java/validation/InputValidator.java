/*
 * Validates user-entered form values. Each check takes one string and returns a Chinese error
 * message, or the empty string when the value is accepted. The single-field checks are independent
 * and keep no state. Several of them use the result of StringUtils helpers, let values flagged by
 * MaskUtils.isMasked through, or ask FileUtils about letters, digits and special characters.
 * checkFields walks a LinkedHashMap of FieldType to value in insertion order, sends each entry to
 * its check and stops at the first failure, so callers list fields in the order they want errors
 * reported.
 */
package validation;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.MaskUtils;
import app.util.FileUtils;
import app.util.StringUtils;

/**
 * 验证通用类
 *
 */
public final class InputValidator {
    /**
     * 居住地址校验
     * @param detailAddress
     * @return
     */
    public static String checkDetailAddress(String detailAddress){
        // Only emptiness and a minimum of 6 characters are checked; for example "中山路1号" has 5
        // characters and gets the minimum-length message, while any content of 6 or more
        // characters passes.
        String message = "";
        if(TextUtils.isEmpty(detailAddress)){
            message = "居住地址不能为空";
        }else if(detailAddress.length()<6){
            message = "居住地址至少6个字符";
        }
        return message;
    }
    /**
     * 银行卡号校验
     * @param bankCard
     * @return
     */
    public static String checkBankCard(String bankCard){
        String message = "";
        // The untouched input is kept because the masked test below runs on it, while the
        // emptiness and format tests run on the result of StringUtils.extractDigits.
        String rawBankCard = bankCard;
        bankCard = StringUtils.extractDigits(bankCard);
        if(TextUtils.isEmpty(bankCard)){
            message = "银行卡不能为空";
        }else if(MaskUtils.isMasked(rawBankCard)){
            message = "";
        }else if(bankCard.length()>25){
            message = "";
        }else if(!Pattern.matches("\\d{16,19}",bankCard)){
            message = "银行卡无效";
        }
        return message;
    }
    /**
     * 验证码校验
     * @param verifyCode
     * @return
     */
    public static String checkVerifyCode(String verifyCode){
        // Only presence and a minimum of 6 characters are checked, so a 7-character or non-numeric
        // code still returns the empty message.
        String message = "";
        if(TextUtils.isEmpty(verifyCode)){
            message = "验证码不能为空";
        }else if(verifyCode.length()<6){
            message = "请输入6位数验证码";
        }
        return message;
    }
    /**
     * 地址的效验
     */
    public static String checkAddress(String address){
        // The tests run in order (empty, shorter than 4 characters, then
        // FileUtils.containsSpecialChar), and the first that applies sets the message.
        String message = "";
        if(TextUtils.isEmpty(address)){
            message = "地址不能为空";
        }else if(address.length()<4){
            message = "地址至少4个字符";
        }else if(FileUtils.containsSpecialChar(address)){
            message = "地址不能包含特殊字符";
        }
        return message;
    }
    /**
     * 企业名称校验
     * @param companyName
     * @return
     */
    public static String checkCompanyName(String companyName){
        // Same order as checkAddress with a minimum of 3 characters; "AB" stops at the length
        // test, so the special-character test only runs on names of 3 or more characters.
        String message = "";
        if(TextUtils.isEmpty(companyName)){
            message = "公司或单位名称不能为空";
        }else if(companyName.length()<3){
            message = "公司名称不能有特殊字符且不能少于3个字符";
        }else if(FileUtils.containsSpecialChar(companyName)){
            message = "公司名称不能有特殊字符且不能少于个字符";
        }
        return message;
    }
    /**
     * 企业地址校验
     * @param companyAddress
     * @return
     */
    public static String checkCompanyAddress(String companyAddress){
        // Unlike checkAddress, no special-character test is made here; only emptiness and a
        // 6-character minimum are checked.
        String message = "";
        if(TextUtils.isEmpty(companyAddress)){
            message = "公司地址不能为空";
        }else if(companyAddress.length()<6){
            message = "公司地址不能少于6个字符";
        }
        return message;
    }
    /**
     * 公司电话验证
     * @param companyPhone
     * @return
     */
    public static String checkCompanyPhone(String companyPhone){
        String message = "";
        if(TextUtils.isEmpty(companyPhone)){
            message = "请输入公司电话号码";
        }else if(MaskUtils.isMasked(companyPhone)){
            message = "";
        }else if(companyPhone.length()>20){
            message = "";
        }else if(companyPhone.length()<=12&&companyPhone.length()>=11){
            message = "";
        }else{
            message = "办公电话对应的区号+电话号码";
        }
        return message;
    }
    /**
     * 邮箱效验
     * @param email
     * @return
     */
    public static String checkEmail(String email){
        String message = "";
        if(TextUtils.isEmpty(email)){
            message = "邮箱地址不能为空";
        }else if(MaskUtils.isMasked(email)){
            message = "";
        }else if(!Pattern.matches("[\\w.]+@([\\w-]+\\.)+[a-z]{2,}", email)){
            message = "无效的邮箱地址";
        }
        return message;
    }
    /**
     * 验证身份证
     * @param idCard
     * @return
     */
    public static String checkIdCard(String idCard){
        String message = "";
        idCard = StringUtils.removeSpaces(idCard);//删除所有空格
        if(TextUtils.isEmpty(idCard)){
            message = "身份证号码不能为空";
        }else if(MaskUtils.isMasked(idCard)){
            message = "";
        }else if(idCard.length()>25){
            message = "";
        }else if(idCard.length()==15&&Pattern.matches("(1[1-5]|2[1-3]|3[1-7]|4[1-6]|5[0-4]|6[1-5])[0-9]{4}[1-9][0-9]((01|03|05|07|08|10|12)(0[1-9]|[12][0-9]|3[01])|(01|04|06|09|11)(0[1-9]|[12][0-9]|30)|(02)(0[1-9]|[12][0-9]))[0-9]{3}",idCard)){
            message = "";
        }else if(idCard.length()==18&&Pattern.matches("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$",idCard)){
            message = "";
        }else{
            message = "身份证号码无效";
        }
        return message;
    }
    /**
     * 昵称效验
     * @param nickName
     * @return
     */
    public static String checkNickName(String nickName){
        String message = "";
        // The limit is on String.length(), which counts UTF-16 units: a 12-character Chinese
        // nickname passes and a 13-character one fails.
        if(TextUtils.isEmpty(nickName)){
            message = "昵称不能为空";
        }else if(nickName.length()> 12){
            message = "昵称不能为大于12个字符";
        }
        return message;
    }
    /**
     * 密码效验，必须8-16位，至少包含两种字符
     * @param pwd
     * @return
     */
    public static String checkPassword(String pwd){
        String message = "";
        if(TextUtils.isEmpty(pwd)){
            message = "密码不能为空";
        }else if(!FileUtils.checkLength(pwd,"8","16")){
            message = "请输入正确的密码格式";
        }else{
            // i counts how many of three character classes occur (letters, digits and FileUtils
            // special characters), and at least two are required; "abcdefgh" counts 1 and fails,
            // while "abcd1234" counts 2 and passes.
            int i=0;
            boolean hasLetter = FileUtils.containsLetter(pwd);
            if(hasLetter){
                i++;
            }
            boolean hasDigit = FileUtils.containsDigit(pwd);
            if(hasDigit){
                i++;
            }
            boolean hasSpecialChar = FileUtils.containsSpecialChar(pwd);
            if(hasSpecialChar){
                i++;
            }
            if(i<2){
                message = "请输入至少含有数字,字母,特殊符号两种以上字符密码";
            }
        }
        return message;
    }


    /**
     * 支付密码效验，必须为6位数字
     * @param pwd
     * @return
     */
    public static String checkPayPassword(String pwd){
        String message = "";
        if(TextUtils.isEmpty(pwd)){
            message = "密码不能为空";
        }else if(!FileUtils.checkLength(pwd,"6","6")){
            message = "请输入正确的密码格式";
        }else{
            // i becomes 1 only for a value of six digits. Every other
            // value ends with "请输入纯数字字符密码", so formatMessage only reaches the result as "".
            int i=0;
            boolean hasLetter = FileUtils.containsLetter(pwd);
            String formatMessage = "请输入纯数字密码格式";
            if(!hasLetter){
                boolean hasDigit = FileUtils.containsDigit(pwd);
                if (hasDigit && Pattern.matches("\\d{6}", pwd)) {
                    i++;
                    formatMessage = "";
                } else {
                    boolean hasSpecialChar = FileUtils.containsSpecialChar(pwd);
                    if (!hasSpecialChar) {
                        formatMessage = "";
                    }
                }
            }
            message = i < 1 ? "请输入纯数字字符密码" : formatMessage;
            // This runs after the format result and overwrites it, so a six-digit value that
            // passed, such as "888888" or "123456", is rejected as too simple; sequences not in
            // the list, like "654321", pass.
            if("123456".equals(pwd) || "000000".equals(pwd) || "111111".equals(pwd) || "222222".equals(pwd) || "333333".equals(pwd) ||
                    "444444".equals(pwd) || "555555".equals(pwd) || "666666".equals(pwd) || "777777".equals(pwd) || "888888".equals(pwd)
                        || "999999".equals(pwd)){
                message = "密码过于简单，请重新输入";
            }
        }
        return message;
    }
    /**
     * 手机号码校验
     * @param phone
     * @return
     */
    public static String checkPhone(String phone){
        String message = "";
        // As in checkBankCard, the raw input feeds the masked test while the remaining tests use
        // the StringUtils.extractDigits result.
        String rawPhone = phone;
        phone = StringUtils.extractDigits(phone);//提取数字
        if(TextUtils.isEmpty(phone)){
            message = "手机号码不能为空";
        }else if(MaskUtils.isMasked(rawPhone)){
            message = "";
        }else if(phone.length()>20){
            message = "";
        }else if(phone.length()==11){
            if(!isMobilePhone(phone)){
                message = "请输入正确的手机号码";
            }
        }else{
            message = "请输入11位数手机号码";
        }
        return message;
    }
    /**
     * 姓名检查
     * @param realName
     * @return
     */
    public static String checkRealName(String realName){
        String message = "";
        if(TextUtils.isEmpty(realName)){
            message = "姓名不能为空";
        }else if(MaskUtils.isMasked(realName)){
            message = "";
        }else if(!Pattern.matches("(([\\u4E00-\\u9FA5]{2,10}))",realName)){
            message = "姓名无效";
        }
        return message;
    }
    /**
     * 是否手机号码
     * @param phone
     * @return
     */
    public static boolean isMobilePhone(String phone) {
        if(TextUtils.isEmpty(phone)){
            return false;
        }
        boolean isMobile = false;
        // The same StringUtils.extractDigits step as in checkPhone is applied here, so direct
        // callers get the same treatment of their input before matching.
        phone = StringUtils.extractDigits(phone);
        try {
            // The number must be 11 characters: a leading 1, a second and third digit from the
            // listed pairs, then 8 digits. "13912345678" matches through "39", while "12012345678"
            // does not because no branch starts with 2. The pattern is compiled on every call, and
            // any exception leaves the result false.
            Pattern p  = Pattern.compile("^[1](([3][0-9])|([4][5-9])|([5][0-3,5-9])|([6][5,6,7])|([7][0-8])|([8][0-9])|([9][1,3,5,8,9]))[0-9]{8}$");
            Matcher m = p.matcher(phone);
            isMobile = m.matches();
        }catch (Exception e){

        }
        return isMobile;
    }

    /**
     * Keys for checkFields; FEEDBACK_TYPE and FEEDBACK_CONTENT have no case of their own there and
     * fall to the default non-empty test.
     */
    public enum FieldType{
        PHONE,PASSWORD,PASSWORD_NEW,PASSWORD_PAY,PASSWORD_OLD_PAY,PASSWORD_NEW_PAY,CODE,EMAIL,NICK_NAME,ID,BANK_CARD,REAL_NAME,
        COMMON_ADDRESS,DETAIL_ADDRESS,RELATIONSHIP,EDUCATION,INCOME,ENTER_TIME,COMPANY,COMPANY_PHONE,COMPANY_ADDRESS,COMPANY_DETAIL_ADDRESS,
        OTHER_RELATIONSHIP,OTHER_REAL_NAME,OTHER_PHONE,FEEDBACK_TYPE,FEEDBACK_CONTENT
    }
    /**
     * Returns the message of the first entry, in insertion order, whose check fails, or the empty
     * string when every entry passes; an empty map returns the empty string, and a null map throws
     * NullPointerException at fields.size().
     */
    public static String checkFields(LinkedHashMap<FieldType,String> fields){
        String message = "";
        if(fields.size()>0){
            for (Map.Entry<FieldType,String> fieldEntry:fields.entrySet()){
                switch (fieldEntry.getKey()){
                    case PHONE:
                    case OTHER_PHONE:
                        message = checkPhone(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case PASSWORD:
                    case PASSWORD_NEW:
                        message = checkPassword(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case PASSWORD_PAY:
                    case PASSWORD_OLD_PAY:
                    case PASSWORD_NEW_PAY:
                        // A pay password that passes checkPayPassword continues into the CODE
                        // branch and is also run through checkVerifyCode, so it must also be
                        // non-empty and at least 6 characters.
                        message = checkPayPassword(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        // falls through to the verification code check
                    case CODE:
                        message = checkVerifyCode(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case EMAIL:
                        message = checkEmail(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case NICK_NAME:
                        message = checkNickName(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case COMMON_ADDRESS:
                    case COMPANY_ADDRESS:
                        message = checkAddress(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case DETAIL_ADDRESS:
                        message = checkDetailAddress(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case COMPANY_DETAIL_ADDRESS:
                        message = checkCompanyAddress(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case ID:
                        message = checkIdCard(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case RELATIONSHIP:
                    case OTHER_RELATIONSHIP:
                        // Relationship, education, income and entry time only need a non-empty
                        // value; their content is not checked.
                        message = TextUtils.isEmpty(fieldEntry.getValue())?"请确定关系":"";
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case BANK_CARD:
                        message = checkBankCard(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case REAL_NAME:
                    case OTHER_REAL_NAME:
                        message = checkRealName(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case EDUCATION:
                        message = TextUtils.isEmpty(fieldEntry.getValue())?"请填写学历信息":"";
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case INCOME:
                        message = TextUtils.isEmpty(fieldEntry.getValue())?"收入不能为空":"";
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case ENTER_TIME:
                        message = TextUtils.isEmpty(fieldEntry.getValue())?"入职时间不能为空":"";
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case COMPANY:
                        message = checkCompanyName(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    case COMPANY_PHONE:
                        message = checkCompanyPhone(fieldEntry.getValue());
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                        break;
                    default:
                        // Besides the feedback keys, any key without its own case lands here and
                        // only needs a non-empty value; no break is needed because this is the
                        // last branch.
                        message = TextUtils.isEmpty(fieldEntry.getValue())?"请检查信息是否输入正确":"";
                        if(!TextUtils.isEmpty(message)){
                            return message;
                        }
                }

            }
        }
        // Reached only when no entry returned early, so message holds the last check's result,
        // which is the empty string here.
        return message;
    }


}
