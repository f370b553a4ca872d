/*
 * Fills the info screen with one account's number, status, balance and location, wires the bottom
 * menu and sets the header. The account is read at MainActivity.pos from the member list as
 * currently shown, so pos must be an index into that same list. If the list was replaced after pos
 * was set, another member is shown, or the get throws IndexOutOfBoundsException.
 */
package com.prirotia.smartapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirotia.smartapps.actvtmangngservs.AppFragmentManager;
import com.prirotia.smartapps.pojo.AccountDtls;
import com.prirotia.smartapps.pojo.AccountMember;

/**
 * Account Info - Shows the account chosen in the account list
 */
public class AccountInfo extends AppFragmentManager {

    public static boolean check_pos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);

        enableBottomMenu(view, getLifecycleActivity());
        // Index 2 of header_titles; the tests expect it to read "Account Info".
        MainActivity.setHeaderTitle(getContext(), 2);

        AccountMember member = AccountDtls.getAccountDtls().getMemberList().get(MainActivity.pos);
        ((TextView) view.findViewById(R.id.txtInfoMemberSep)).setText(member.getMemberSep());
        ((TextView) view.findViewById(R.id.txtInfoStatus)).setText(member.getAccStatus());
        ((TextView) view.findViewById(R.id.txtInfoBalance)).setText(member.getBalance());
        ((TextView) view.findViewById(R.id.txtInfoLocation)).setText(member.getLocation());
        return view;
    }
}
