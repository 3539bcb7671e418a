// Stand-in for the support library's DrawerLayout, which no registry here serves: a small working
// drawer with only the members that the app calls. The first child is the content; the other child
// is the drawer, closed until openDrawer.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout
{
    public DrawerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        for (int i = 1; i < getChildCount(); i++)
        {
            closeDrawer(getChildAt(i));
        }
    }

    public void openDrawer(View drawerView)
    {
        // Shows at once, unlike the support library's drawer, which slides open.
        drawerView.setVisibility(View.VISIBLE);
    }

    public void closeDrawer(View drawerView)
    {
        drawerView.setVisibility(View.GONE);
    }

    public boolean isDrawerOpen(View drawerView)
    {
        return drawerView.getVisibility() == View.VISIBLE;
    }
}
