/*
 * Feeds a list of paytable rows into a list view, one row per HandPayout, showing the hand name
 * and its win for one to five coins. The constructor keeps the list and an inflater. getView
 * builds or reuses a row view whose text views are cached in a ViewHolder.
 */
package selmefen.videopoker.paytables;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import selmefen.videopoker.R;

/**
 * ArrayAdapter to create list view of a Paytable.
 * 
 */
public class HandPayoutAdapter extends ArrayAdapter<HandPayout> {

	private final int textViewResourceId;
	private final List<HandPayout> hands;
	private final LayoutInflater inflater;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context
	 * @param textViewResourceId
	 *            Resource id
	 * @param hands
	 *            List of Hands in the Paytable
	 */
	public HandPayoutAdapter(Context context, int textViewResourceId,
			List<HandPayout> hands) {
		super(context, textViewResourceId, hands);
		// The row layout is always item_handpayout; the id passed to the constructor only reaches
		// the superclass.
		this.textViewResourceId = R.layout.item_handpayout;
		this.hands = hands;
		this.inflater = LayoutInflater.from(context);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HandPayout result = hands.get(position);

		ViewHolder holder = null;

		// A new row is inflated only when no recycled view is offered. Its text views are looked
		// up once and kept in the tag, so reused rows skip findViewById.
		if (convertView == null) {

			convertView = inflater.inflate(this.textViewResourceId, null);
			holder = new ViewHolder();
			holder.handnameTextView = (TextView) convertView
					.findViewById(R.id.handnameTextView);
			holder.payout1TextView = (TextView) convertView
					.findViewById(R.id.payout1TextView);
			holder.payout2TextView = (TextView) convertView
					.findViewById(R.id.payout2TextView);
			holder.payout3TextView = (TextView) convertView
					.findViewById(R.id.payout3TextView);
			holder.payout4TextView = (TextView) convertView
					.findViewById(R.id.payout4TextView);
			holder.payout5TextView = (TextView) convertView
					.findViewById(R.id.payout5TextView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		holder.handnameTextView.setText(result.handName);

		// Each column multiplies the per-coin payout by the coin count, e.g. 800 shows as 800,
		// 1600, 2400, 3200 and 4000.
		int payout = result.payout;
		holder.payout1TextView.setText("" + payout);
		holder.payout2TextView.setText("" + (payout * 2));
		holder.payout3TextView.setText("" + (payout * 3));
		holder.payout4TextView.setText("" + (payout * 4));
		holder.payout5TextView.setText("" + (payout * 5));

		return convertView;

	}

	/**
	 * Holds the six text views of one row so a recycled view can be refilled directly.
	 */
	static class ViewHolder {

		TextView handnameTextView;

		TextView payout1TextView;

		TextView payout2TextView;

		TextView payout3TextView;

		TextView payout4TextView;

		TextView payout5TextView;

	}

}
