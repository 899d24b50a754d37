/*
 * Tracks whether each required input of a form has passed its check and enables or disables a
 * submit button to match. The constructor registers the required field types, marks each one
 * invalid with empty error text, and disables the button. Each validateField call checks one value
 * against the rule for its type, records a pass flag and error text, and then scans every recorded
 * flag. The button is enabled and true is returned only when all registered fields have passed.
 * Types not given to the constructor are never recorded, so they never change the result.
 */
package app.agreement;

import com.jalbevel.ralbera.R;
import android.text.TextUtils;

import com.dalvivia.common.view.MgTypeFacesButton;

import app.core.AppContext;
import validation.InputValidator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class FormValidator {

    /**
     * May be null; setButtonEnabled then does nothing, so the class still tracks validity without
     * a button.
     */
    public MgTypeFacesButton button;
    /**
     * Field types that validateField will check; a call for any other type only re-evaluates the
     * existing flags.
     */
    public HashSet requiredFields;
    /**
     * Maps each required type to its latest Boolean result. Every entry starts false, so the
     * button stays disabled until each field has passed at least once.
     */
    public HashMap fieldValid;
    /**
     * Maps each required type to the error text from its last check, empty when it passed or has
     * not been checked yet.
     */
    public HashMap fieldErrors;

    /**
     * @param requiredFields 必填字段
     */
    public FormValidator(MgTypeFacesButton button, InputValidator.FieldType... requiredFields){
        this.button = button;
        this.requiredFields = new HashSet();
        this.fieldValid = new HashMap();
        this.fieldErrors = new HashMap();
        // Duplicate types collapse into one set entry and one map entry. With no types at all,
        // fieldValid is empty, so the first validateField call enables the button and returns
        // true.
        for (int i = 0; i < requiredFields.length; i++) {
            this.requiredFields.add(requiredFields[i]);
            this.fieldValid.put(requiredFields[i], false);
            this.fieldErrors.put(requiredFields[i], "");
        }
        // Starts disabled so the form cannot be submitted before any input has been checked.
        setButtonEnabled(false);
    }

    /**
     * 检验表单
     * @return 是否验证通过
     */
    public final boolean validateField(InputValidator.FieldType fieldType, String field){
        if (requiredFields != null) {
            // Walks the set looking for fieldType; at most one entry can match because a set holds
            // each type once.
            Iterator iterator = requiredFields.iterator();
            String error = "";
            while (iterator.hasNext()){
                InputValidator.FieldType fieldItem = (InputValidator.FieldType) iterator.next();
                if (fieldType == fieldItem) {
                    // Each branch calls the matching InputValidator check, which returns error
                    // text, or empty text on success; the flag is true exactly when that text is
                    // empty. Paired types such as PHONE and OTHER_PHONE share one rule but keep
                    // separate entries.
                    if (InputValidator.FieldType.PHONE == fieldType || InputValidator.FieldType.OTHER_PHONE == fieldType) {
                        error = InputValidator.checkPhone(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.PASSWORD == fieldType || InputValidator.FieldType.PASSWORD_NEW == fieldType) {
                        error = InputValidator.checkPassword(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.PASSWORD_PAY == fieldType || InputValidator.FieldType.PASSWORD_OLD_PAY == fieldType
                            || InputValidator.FieldType.PASSWORD_NEW_PAY == fieldType)  {
                        error = InputValidator.checkPayPassword(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.CODE == fieldType)  {
                        error = InputValidator.checkVerifyCode(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.EMAIL == fieldType)  {
                        error = InputValidator.checkEmail(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.NICK_NAME == fieldType)  {
                        error = InputValidator.checkNickName(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.REAL_NAME == fieldType || InputValidator.FieldType.OTHER_REAL_NAME == fieldType)  {
                        error = InputValidator.checkRealName(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.COMMON_ADDRESS == fieldType || InputValidator.FieldType.COMPANY_ADDRESS == fieldType)  {
                        error = InputValidator.checkAddress(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.COMPANY_DETAIL_ADDRESS == fieldType)  {
                        error = InputValidator.checkCompanyAddress(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.DETAIL_ADDRESS == fieldType)  {
                        error = InputValidator.checkDetailAddress(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.ID == fieldType)  {
                        error = InputValidator.checkIdCard(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.RELATIONSHIP == fieldType || InputValidator.FieldType.OTHER_RELATIONSHIP == fieldType)  {
                        // Relationship, education, feedback, income and entry-time fields have no
                        // format rule here: they pass when the value is non-empty and otherwise
                        // get a fixed prompt. TextUtils.isEmpty treats both null and "" as empty.
                        error = "";
                        if (TextUtils.isEmpty(field)) {
                            error = "请确定关系";
                        }
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.BANK_CARD == fieldType)  {
                        error = InputValidator.checkBankCard(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.EDUCATION == fieldType)  {
                        error = "";
                        if (TextUtils.isEmpty(field)) {
                            error = "请填写学历信息";
                        }
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.FEEDBACK_TYPE == fieldType)  {
                        error = "";
                        if (TextUtils.isEmpty(field)) {
                            error = "请选择反馈类型";
                        }
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.FEEDBACK_CONTENT == fieldType)  {
                        error = "";
                        if (TextUtils.isEmpty(field)) {
                            error = "请填写反馈内容";
                        }
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.COMPANY == fieldType)  {
                        error = InputValidator.checkCompanyName(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.COMPANY_PHONE == fieldType)  {
                        error = InputValidator.checkCompanyPhone(field);
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.INCOME == fieldType)  {
                        error = "";
                        if (TextUtils.isEmpty(field)) {
                            error = "收入不能为空";
                        }
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else if (InputValidator.FieldType.ENTER_TIME == fieldType)  {
                        error = "";
                        if (TextUtils.isEmpty(field)) {
                            error = "入职时间不能为空";
                        }
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    } else {
                        // Any other registered type falls back to the same non-empty check with a
                        // generic message.
                        error = "";
                        if (TextUtils.isEmpty(field)) {
                            error = "请检查信息是否输入正确";
                        }
                        if (TextUtils.isEmpty(error)) {
                            fieldValid.put(fieldType, true);
                        } else {
                            fieldValid.put(fieldType, false);
                        }
                    }
                    // Written even on success, so a previous error is replaced with empty text.
                    fieldErrors.put(fieldType, error);
                }
            }
        }
        // After one field is updated, the form state is rebuilt from all flags, and any false flag
        // disables the button. Example: built with PHONE and CODE, a valid phone sets PHONE true,
        // but CODE is still false, so the result is false. Once a valid code arrives, both flags
        // are true and the button is enabled.
        Iterator iterator1 = fieldValid.entrySet().iterator();
        while (iterator1.hasNext()){
            Map.Entry entry = (Map.Entry) iterator1.next();
            // Unboxes the Boolean values that this class itself put into the map.
            boolean value = (boolean) entry.getValue();
            if (!value) {
                setButtonEnabled(false);
                return false;
            }
        }
        setButtonEnabled(true);
        return true;
    }

    /**
     * Sets the button's enabled, selected, focusable and clickable states together from one flag.
     * A null button is a no-op.
     */
    public final void setButtonEnabled(boolean valid) {
        if (button == null) {
            return;
        }
        if (valid) {
            // Focusable is set before requestFocus because a view that is not focusable cannot
            // take focus.
            button.setFocusable(true);
            button.requestFocus();
            button.setSelected(true);
            button.setEnabled(true);
            // Both branches use the same text color resource, so only the enabled and selected
            // states change the button's look.
            button.setTextColor(AppContext.context.getResources().getColor(R.color.button_text, null));
        } else {
            button.setEnabled(false);
            button.setFocusable(false);
            button.setSelected(false);
            button.setTextColor(AppContext.context.getResources().getColor(R.color.button_text, null));
        }
        // Clickable follows the flag in both branches.
        button.setClickable(valid);
    }

}
