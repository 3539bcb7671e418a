package selmefen.videopoker;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for buttons that sets the game type and closes the dialog, if any.
 *
 */
public class SASButtonListener implements View.OnClickListener {
	private Dialog dialog;
	private AwesomeVideoPoker app;
	private int type;
	
	/** Listener for buttons used by dialogs
	 * @param dialog The dialog closing on click
	 */
	public SASButtonListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	/** Listener for buttons from AwesomeVideoPoker
	 * @param app The app instance
	 * @param type The game type to select
	 */
	public SASButtonListener(AwesomeVideoPoker app, int type) {
		this.app = app;
		this.type = type;
		dialog = null;
	}
	
	/** Listener for buttons from AwesomeVideoPoker
	 * @param dialog The dialog closing on click
	 * @param app The app instance
	 * @param type The game type to select
	 */
	public SASButtonListener(Dialog dialog, AwesomeVideoPoker app, int type) {
		this.dialog = dialog;
		this.app = app;
		this.type = type;
	}
	
	/**
	 * Handle clicking of our buttons 
	 * @param v The view (button) pressed
	 */
	public void onClick(View v) {
		// Either part is optional: listeners made with only a dialog just close it, and those made
		// without one only set the game type.
		if (app != null) {
			app.setGameType(type);
		}
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
