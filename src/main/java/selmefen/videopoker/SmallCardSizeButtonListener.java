/*
 * Handles a click on a CardSizeDialog's small button by switching the shared DisplayDelegate to
 * SMALL_SIZE, which reloads card bitmaps, then dismissing that dialog.
 */
package selmefen.videopoker;

import android.view.View;

import selmefen.videopoker.display.CardSizeDialog;
import selmefen.videopoker.display.DisplayDelegate;

public class SmallCardSizeButtonListener implements View.OnClickListener {

	private CardSizeDialog dialog;
	private DisplayDelegate displayDelegate;
	
	public SmallCardSizeButtonListener(CardSizeDialog dialog, DisplayDelegate displayDelegate) {
		this.dialog = dialog;
		this.displayDelegate = displayDelegate;
	}
	
	public void onClick(View view) {
		displayDelegate.setCardSize(DisplayDelegate.SMALL_SIZE);
		dialog.dismiss();
	}

}
