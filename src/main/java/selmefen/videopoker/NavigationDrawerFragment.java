/*
 * Shows the game titles as a dark list inside a DrawerLayout drawer. A tap becomes a zero-based
 * game position that is passed to the host activity, after which the drawer closes and the options
 * menu is rebuilt. The host activity must implement NavigationDrawerCallbacks. setUp must run once
 * the activity's views exist and before any tap or home-button press, because it supplies the
 * DrawerLayout and container view that selectItem, isDrawerOpen and onOptionsItemSelected all use.
 */
package selmefen.videopoker;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the eight games in the navigation drawer; a tap on a row hands its position to the
 * activity, which selects that game.
 */
public class NavigationDrawerFragment extends Fragment
{
    /**
     * Implemented by the activity that holds this fragment.
     */
    public static interface NavigationDrawerCallbacks
    {
        /**
         * position is the tapped row's index, 0 to 7, taken unchanged from the ListView.
         */
        void onNavigationDrawerItemSelected(int position);
    }

    // Row order is the position order that onNavigationDrawerItemSelected expects.
    private static final int[] GAME_TITLES =
    {
        R.string.title_jacks_or_better,
        R.string.title_tens_or_better,
        R.string.title_bonus_poker,
        R.string.title_double_bonus_poker,
        R.string.title_deuces_wild,
        R.string.title_deuces_and_joker,
        R.string.title_joker_poker,
        R.string.title_double_joker_poker
    };

    private NavigationDrawerCallbacks mCallbacks;
    /**
     * Both stay null until setUp runs, and isDrawerOpen, selectItem and the home-button branch all
     * dereference them.
     */
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The cast throws ClassCastException at attach time if the host activity does not
        // implement NavigationDrawerCallbacks.
        mCallbacks = (NavigationDrawerCallbacks) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Titles are resolved from resources each time the view is built, and ArrayAdapter keeps
        // array order, so row i shows GAME_TITLES[i].
        String[] titles = new String[GAME_TITLES.length];
        for (int i = 0; i < titles.length; i++)
        {
            titles[i] = getString(GAME_TITLES[i]);
        }

        ListView drawerListView = new ListView(getActivity());
        drawerListView.setBackgroundColor(Color.DKGRAY);
        drawerListView.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, titles));
        drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                selectItem(position);
            }
        });
        return drawerListView;
    }

    /**
     * Joins this fragment to its drawer; the action bar's home button then opens and closes it.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout)
    {
        // fragmentId names the view that holds this fragment in the activity layout, and that view
        // is the drawer the DrawerLayout opens and closes.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        ActionBar actionBar = getActivity().getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // Without an options menu this fragment would not receive onOptionsItemSelected for the
        // home item.
        setHasOptionsMenu(true);
    }

    public boolean isDrawerOpen()
    {
        return mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    private void selectItem(int position)
    {
        // The activity is told first, so the menu rebuilt below already reflects the chosen game.
        mCallbacks.onNavigationDrawerItemSelected(position);
        mDrawerLayout.closeDrawer(mFragmentContainerView);
        // Rebuilds the menu, so the activity's restoreActionBar() shows the new title.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Each home press flips the state: an open drawer closes and a closed one opens.
            if (isDrawerOpen())
            {
                mDrawerLayout.closeDrawer(mFragmentContainerView);
            }
            else
            {
                mDrawerLayout.openDrawer(mFragmentContainerView);
            }
            getActivity().invalidateOptionsMenu();
            // Returning true marks the home item as handled; any other item goes to the default
            // handling below.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
