package selmefen.videopoker;

import android.view.View;

import selmefen.videopoker.display.CardSizeDialog;
import selmefen.videopoker.display.DisplayDelegate;

/**
 * Listener for clicking the large card size button
 *
 */
public class LargeCardSizeButtonListener implements View.OnClickListener {
	private CardSizeDialog dialog;
	private DisplayDelegate displayDelegate;
	
	public LargeCardSizeButtonListener(CardSizeDialog dialog, DisplayDelegate displayDelegate) {
		this.dialog = dialog;
		this.displayDelegate = displayDelegate;
	}
	
	/**
	 * Process click from the user
	 * @param arg0 The view (button) pressed
	 */
	public void onClick(View arg0) {
		displayDelegate.setCardSize(DisplayDelegate.LARGE_SIZE);
		dialog.dismiss();
	}
}
