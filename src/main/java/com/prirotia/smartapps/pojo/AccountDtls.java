/*
 * Holds the member number and two member lists in one lazily created instance for the whole
 * process. Both setters store the list they are given, so when the same ArrayList is passed to
 * both, as AppStart.signIn does, a change made through one is seen through the other.
 */
package com.prirotia.smartapps.pojo;

import java.util.ArrayList;

/**
 * The signed-in member's session, filled by the sign-in. The member list is the list as shown,
 * which the account list may replace with a filtered one; the copy keeps every account.
 */
public class AccountDtls {

    /**
     * Created on the first getAccountDtls call and never cleared, so its values carry over between
     * screens and between tests in one process.
     */
    private static AccountDtls accountDtls;

    private String memberNumber;
    private ArrayList<AccountMember> memberList;
    private ArrayList<AccountMember> copyOfMemberList;
    private boolean showAll;

    public static AccountDtls getAccountDtls() {
        if (accountDtls == null)
            accountDtls = new AccountDtls();
        return accountDtls;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public ArrayList<AccountMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(ArrayList<AccountMember> memberList) {
        this.memberList = memberList;
    }

    public ArrayList<AccountMember> getCopyOfMemberList() {
        return copyOfMemberList;
    }

    public void setCopyOfMemberList(ArrayList<AccountMember> copyOfMemberList) {
        this.copyOfMemberList = copyOfMemberList;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
