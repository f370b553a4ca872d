package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

/**
 * Levelized-billing request with eight fields, all strings except memberSep. The numeric case
 * labels must match the constants and stay aligned across all three switch methods.
 */
public class LevelizedBillInfo implements KvmSerializable{
        public static final int LOCATION = 0;
        public static final int EDIT_TYPE = 1;
        public static final int BILL_REVIEWMONTH = 2;
        public static final int BILL_AMOUNT = 3;
        public static final int BILL_DATE = 4;
        public static final int BILL_TYPE = 5;
        public static final int CODE = 6;
        public static final int MBR_SEP = 7;

        public static final int PARAM_COUNT = 8;

        private String location;
        private String editType;
        private String billReviewMonth;
        /**
         * The amount and dates are kept as raw text, with no parsing or checking done here.
         */
        private String billAmount;
        private String billDate;
        private String billType;
        private String code;
        private long memberSep;



    @Override
    public Object getProperty (int index) {
        switch (index) {
        case 0:
            return location;
        case 1:
            return editType;
        case  2:
            return billReviewMonth;
        case  3:
            return billAmount;
        case  4:
            return billDate;
        case  5:
            return billType;
        case  6:
            return code;
        case  7:
            return memberSep;
        default :
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        switch (index) {
        case 0:
            location = value.toString();
            break;
        case 1:
            editType = value.toString();
            break;
        case 2:
            billReviewMonth = value.toString();
            break;
        case 3:
            billAmount = value.toString();
            break;
        case 4:
            billDate = value.toString();
            break;
        case 5:
            billType = value.toString();
            break;
        case 6:
            code = value.toString();
            break;
        case 7:
            // parseLong throws on null or non-numeric input. This last case has no break, so a
            // case added below would fall through into it.
            memberSep = Long.parseLong(value.toString());
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Location";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EditType";
            break;
        case  2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillReviewMonth";
            break;
        case  3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillAmount";
            break;
        case  4:
            // Typed OBJECT_CLASS unlike its neighbours, though billDate holds a String.
            info.type = PropertyInfo.OBJECT_CLASS;
            info.name = "BillDate";
            break;
        case  5:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillType";
            break;
        case  6:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Code";
            break;
        case  7:
            info.type = PropertyInfo.LONG_CLASS;
            // There is no break here, so a case added after this one would overwrite type and name
            // with its own values.
            info.name = "MemberSep";
        }
    }

    @Override
    public int getPropertyCount () {
        return PARAM_COUNT;
    }

}
