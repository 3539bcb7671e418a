/*
 * Builds a dialog that offers the two card sizes as image buttons. The layout id is supplied by
 * the caller, and the display delegate comes from AwesomeVideoPoker.getDisplayDelegator(). Each
 * button gets a listener that applies its size, and a preview of the c13 drawable rendered at that
 * size through createSizeCardBitmap.
 */
package selmefen.videopoker.display;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Button;

import selmefen.videopoker.AwesomeVideoPoker;
import selmefen.videopoker.LargeCardSizeButtonListener;
import selmefen.videopoker.R;
import selmefen.videopoker.SmallCardSizeButtonListener;

public class CardSizeDialog extends Dialog {

	private Button largeCardSizeButton = null;
	private Button smallCardSizeButton = null;
	private DisplayDelegate displayDelegate = null;
	
	public CardSizeDialog(int layout) {
	    super(AwesomeVideoPoker.getApp());

	    displayDelegate = AwesomeVideoPoker.getDisplayDelegator().getDelegate();
	    
        setContentView(layout);
        setTitle(R.string.app_name);
        
        // Any failure during setup is only logged, so the dialog is still constructed, but the
        // steps after the failing one are skipped.
        try {
	        largeCardSizeButton = (Button) findViewById(R.id.large_card_size_button);
	        largeCardSizeButton.setOnClickListener(new LargeCardSizeButtonListener(this, displayDelegate));
	        // Passes LARGE_SIZE explicitly, so the preview uses the large dimensions even while
	        // the small size is active.
	        BitmapDrawable largeBitmapDrawable = new BitmapDrawable(displayDelegate.createSizeCardBitmap(R.drawable.c13, DisplayDelegate.LARGE_SIZE));
	        largeCardSizeButton.setBackgroundDrawable(largeBitmapDrawable);
	        
	        smallCardSizeButton = (Button) findViewById(R.id.small_card_size_button);
	        smallCardSizeButton.setOnClickListener(new SmallCardSizeButtonListener(this, displayDelegate));
	        BitmapDrawable smallBitmapDrawable = new BitmapDrawable(displayDelegate.createSizeCardBitmap(R.drawable.c13, DisplayDelegate.SMALL_SIZE));
	        smallCardSizeButton.setBackgroundDrawable(smallBitmapDrawable);
        }
        catch (Exception ex ) {
        	Log.e(getClass().getSimpleName(), "constructor", ex);
        }
	}

}
