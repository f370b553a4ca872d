package com.prirotia.smartapps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.prirotia.smartapps.R;
import com.prirotia.smartapps.pojo.AccountDtls;
import com.prirotia.smartapps.pojo.AccountMember;
import com.prirotia.smartapps.util.UtilMethods;

import java.math.BigDecimal;

/**
 * One row per account of the member list as shown: number, status and balance. A tap on a row
 * tells the listener its position.
 */
public class SwipeRecyclerViewAdapter extends RecyclerSwipeAdapter<SwipeRecyclerViewAdapter.SimpleViewHolder> {

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface EventListener {
        void onEvent(int position);
    }

    private Context mContext;
    private AccountDtls accountDtls;
    private EventListener listener;

    public SwipeRecyclerViewAdapter(Context context, AccountDtls accountDtls, EventListener listener) {
        this.mContext = context;
        this.accountDtls = accountDtls;
        this.listener = listener;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_account, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, int position) {
        AccountMember member = accountDtls.getMemberList().get(position);
        holder.txtMemberSep.setText(member.getMemberSep());
        holder.txtStatus.setText(member.getAccStatus());
        // BigDecimal has no negative zero, so "-.00" shows as $0.00.
        holder.txtBalance.setText(UtilMethods.getFormatter()
                .format(new BigDecimal(member.getBalance().replace(",", "").trim())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than taken from the bind, so
                // a row that was rebound or moved still reports its current index in the list as
                // shown.
                listener.onEvent(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Needs the member list to have been set; until then it is null here.
        return accountDtls.getMemberList().size();
    }

    /**
     * Keeps a row's three TextViews so that binding does not look them up again.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        TextView txtMemberSep;
        TextView txtStatus;
        TextView txtBalance;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            txtMemberSep = itemView.findViewById(R.id.txtMemberSep);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtBalance = itemView.findViewById(R.id.txtBalance);
        }
    }
}
