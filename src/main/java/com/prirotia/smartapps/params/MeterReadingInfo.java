/*
 * Reports a customer meter reading as five SOAP properties: service address, reading date, reading
 * value, meter number and member key. The index constants link the switch in each method, and
 * PARAM_COUNT, one past the highest index, gives the number of slots. The member key is the only
 * numeric slot, and every other slot holds the text it was given.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class MeterReadingInfo implements KvmSerializable
{
    public static final int SERVICE_ADDRESS = 0;
    public static final int METER_READINGDT = 1;
    public static final int METER_READING = 2;
    public static final int METER_NUMBER = 3;
    public static final int MBR_SEP = 4;

    public static final int PARAM_COUNT = 5;

    private String serviceAddress;
    private String meterReadingDate;
    private String meterReading;
    private String meterNumber;
    /**
     * Named mbrSep in code but sent as MemberSep. As a long it reads back as a Long, which is 0
     * until set.
     */
    private long mbrSep;

    @Override
    public Object getProperty (int index)
    {
        switch (index)
        {
            case SERVICE_ADDRESS:                   return serviceAddress;
            case METER_READINGDT:                   return meterReadingDate;
            case METER_READING:                     return meterReading;
            case METER_NUMBER:                      return meterNumber;
            case MBR_SEP:                           return mbrSep;
            // An index outside 0..4 returns null.
            default:                                return null;
        }
    }

    @Override
    public int getPropertyCount ()
    {
        return PARAM_COUNT;
    }

    @SuppressWarnings ("unchecked")
    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info)
    {
        switch (index)
        {
            case SERVICE_ADDRESS:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ServiceAddress";
                break;
            case METER_READINGDT:
                // The date is typed OBJECT_CLASS on the wire, although its field is a String
                // holding whatever text was set.
                info.type = PropertyInfo.OBJECT_CLASS;
                info.name = "MeterReadingDate";
                break;
            case METER_READING:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MeterReading";
                break;
            case METER_NUMBER:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MeterNumber";
                break;
            case MBR_SEP:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "MemberSep";
                break;
        }
    }

    @Override
    public void setProperty (int index, Object value)
    {
        switch (index)
        {
            case SERVICE_ADDRESS:      serviceAddress =     value.toString();        break;
            case METER_READINGDT:      meterReadingDate =    value.toString();      break;
            case METER_READING:        meterReading =    value.toString();        break;
            case METER_NUMBER:         meterNumber =       value.toString();    break;
            // Long.parseLong accepts "42" or "-7" but throws NumberFormatException on "4 2" or "",
            // and a null value throws NullPointerException.
            case MBR_SEP:              mbrSep =           Long.parseLong(value.toString());    break;
        }
    }
}
