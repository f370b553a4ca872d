/*
 * Value object for one account: every field is set once in the constructor and afterwards only
 * read through getters.
 */
package com.prirotia.smartapps.pojo;

/**
 * One account of the member.
 */
public class AccountMember {

    // The account number.
    private String memberSep;
    private String location;
    // Such as "ACTIVE", "ACTIVE PPM" or "INACTIVE".
    private String accStatus;
    // As text, such as "1,234.50", ".00" or "-.00".
    private String balance;
    /**
     * True when an outage has been reported for this account; the tests show the outage alert
     * listing such accounts and the map address adding their locations.
     */
    private boolean outage;

    public AccountMember(String memberSep, String location, String accStatus, String balance, boolean outage) {
        this.memberSep = memberSep;
        this.location = location;
        this.accStatus = accStatus;
        this.balance = balance;
        this.outage = outage;
    }

    public String getMemberSep() {
        return memberSep;
    }

    public String getLocation() {
        return location;
    }

    public String getAccStatus() {
        return accStatus;
    }

    public String getBalance() {
        return balance;
    }

    public boolean getOutage() {
        return outage;
    }
}
