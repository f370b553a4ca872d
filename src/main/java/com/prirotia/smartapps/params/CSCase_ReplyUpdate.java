/*
 * Carries a support-case reply or update as seven SOAP properties, four integers followed by three
 * text fields, each addressed by an index constant. The same index links the three switch methods:
 * getPropertyInfo gives a slot its wire name and type, getProperty reads the slot, and setProperty
 * parses incoming values into it. setProperty trims Subject and Message and wraps them in CDATA,
 * so getProperty returns the wrapped text rather than the text that was set.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class CSCase_ReplyUpdate implements KvmSerializable {
    /**
     * The indexes run without gaps from 0, and PARAM_COUNT is one past the last. A new field needs
     * its own constant, a larger count, and a case in each of the three switches.
     */
    public static final int CASENBR = 0;
    public static final int CATEGORY = 1;
    public static final int PRIORITY = 2;
    public static final int STATUS = 3;
    public static final int SUBJECT = 4;
    public static final int MESSAGE = 5;
    public static final int REPORTDATETIME = 6;
    public static final int PARAM_COUNT = 7;

    /**
     * Until they are set, the int fields read back as Integer 0 and the String fields read back as
     * null.
     */
    private int CaseNbr;
    private int Category;
    private int Priority;
    private int Status;
    private String Subject;
    private String Message;
    private String ReportDateTime;

    @Override
    public Object getProperty(int index) {
        switch(index)
        {
            case CASENBR: return CaseNbr;
            case CATEGORY: return Category;
            case PRIORITY: return Priority;
            case STATUS: return Status;
            case SUBJECT: return Subject;
            case MESSAGE: return Message;
            case REPORTDATETIME: return ReportDateTime;
            // Any index outside 0..6 returns null rather than failing.
            default: return null;
        }
    }

    @Override
    public int getPropertyCount() {
        return PARAM_COUNT;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // An index outside 0..6 matches no case and leaves info as the caller passed it.
        switch(index)
        {
            case CASENBR:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CaseNbr";
                break;
            case CATEGORY:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Category";
                break;
            case PRIORITY:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Priority";
                break;
            case STATUS:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Status";
                break;
            case SUBJECT:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Subject";
                break;
            case MESSAGE:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Message";
                break;
            case REPORTDATETIME:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ReportDateTime";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        // Free-text fields are wrapped in CDATA so their content is sent unescaped
        switch(index)
        {
            // The integer slots accept any value whose toString is a decimal int, so 42 and "42"
            // both store 42. Input such as "4.0" or "" throws NumberFormatException, and null
            // throws NullPointerException.
            case CASENBR:       CaseNbr =                   Integer.parseInt(value.toString());  break;
            case CATEGORY:      Category =                  Integer.parseInt(value.toString());  break;
            case PRIORITY:      Priority =                  Integer.parseInt(value.toString());  break;
            case STATUS:        Status =                    Integer.parseInt(value.toString());  break;
            // A null Subject or Message becomes an empty string with no CDATA. Non-null text is
            // trimmed first, so "  Hi  " becomes <![CDATA[Hi]]>.
            case SUBJECT:       if (value!=null) Subject =   toCData(value.toString().trim());
                                else Subject = "";                                                                           break;
            case MESSAGE:       if (value!=null) Message =   toCData(value.toString().trim());
                                else Message = "";                                                                           break;
            // The timestamp is stored exactly as given, with no trimming and no format check.
            case REPORTDATETIME:ReportDateTime =            value.toString();                    break;

        }

    }

    /**
     * Every "]]>" in the text is split so it cannot close the section early. For example, "a]]>b"
     * becomes <![CDATA[a]]]]><![CDATA[>b]]>, which an XML parser reads back as a]]>b.
     */
    private static String toCData(String text) {
        return "<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>";
    }
}
