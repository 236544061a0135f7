/*
 * Shows a fixed set of four FAQ entries as an expandable list in which tapping a header opens its
 * single answer row and closes any other open entry. onCreate sets up the edge-to-edge layout and
 * pads its root by the system bar insets. It installs the toolbar with an up arrow, fills faqList
 * through prepareFAQData, and then hands that same list to the inner adapter. The adapter takes
 * group rows from getQuestion and child rows from getAnswer, so the list must be filled before the
 * adapter is built. The up arrow is routed through the back dispatcher.
 */
package com.lanvinor.rootva;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanvinor.rootva.Model.FAQItem;

import java.util.ArrayList;
import java.util.List;

public class GeneralQuestionActivity extends AppCompatActivity {
    Toolbar toolBar;
    private ExpandableListView expandableListView;
    private FAQExpandableListAdapter adapter;
    /**
     * Stays null until prepareFAQData runs. The adapter keeps this same reference, and nothing
     * calls notifyDataSetChanged, so later edits to the list are not announced to the view.
     */
    private List<FAQItem> faqList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With edge-to-edge on, content draws behind the status and navigation bars. That is why
        // the insets listener on the next lines pads the root view.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_general_question);
        // Runs applyBarPadding each time insets are dispatched to the view with id main, so the
        // padding follows rotation and changes in bar size.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), GeneralQuestionActivity::applyBarPadding);

        expandableListView = findViewById(R.id.expandableListView);

        toolBar=findViewById(R.id.toolBar);
        // Makes the toolbar the action bar, so the home-as-up arrow enabled below arrives in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Must run before the adapter is created. Otherwise the adapter would store a null list,
        // and getGroupCount would throw when it calls size().
        prepareFAQData();

        adapter = new FAQExpandableListAdapter(this, faqList);
        expandableListView.setAdapter(adapter);
        // Keep only one group expanded at a time
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Tapping a header that is already open only collapses it, which leaves every group
            // closed.
            if(expandableListView.isGroupExpanded(groupPosition)){
                expandableListView.collapseGroup(groupPosition);
            }else{
                for(int i=0; i < adapter.getGroupCount(); i++){
                    if(i != groupPosition && expandableListView.isGroupExpanded(i)){
                        expandableListView.collapseGroup(i);
                    }
                }
                expandableListView.expandGroup(groupPosition);
            }
            // Returning true marks the click as consumed. Without it, the view's built-in toggle
            // would run after this one and reverse the change just made.
            return true;
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow behaves like the system back action, so any registered back callbacks get a
        // chance to act before the activity finishes.
        if (item.getItemId() == android.R.id.home){
            getOnBackPressedDispatcher().onBackPressed();
        }
        // Every item, home included, still goes on to the superclass, so the returned value comes
        // from there.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pads the view by the left, top, right and bottom system bar insets so content is not hidden
     * under the bars. The insets are returned unconsumed, so child views still receive them.
     */
    private static WindowInsetsCompat applyBarPadding(View view, WindowInsetsCompat windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return windowInsets;
    }

    /**
     * Replaces faqList with a new list on each call. The order of the add calls is the display
     * order, because a group position is simply the index into this list.
     */
    private void prepareFAQData() {
        faqList = new ArrayList<>();
        // Each FAQItem is built from two strings. The adapter shows getQuestion as the header and
        // getAnswer as the body.
        faqList.add(new FAQItem("\u09a8\u09c1\u09ad\u09c7\u09b2\u09be \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09ae\u09c2\u09b2 \u09b2\u0995\u09cd\u09b7\u09cd\u09af \u0993 \u0989\u09a6\u09cd\u09a6\u09c7\u09b6\u09cd\u09af \u0995\u09c0?","Nuvela \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09ae\u09c2\u09b2 \u09b2\u0995\u09cd\u09b7\u09cd\u09af \u09b9\u09b2\u09cb \u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6\u09c7\u09b0 \u09ac\u09c7\u0995\u09be\u09b0 \u099c\u09a8\u0997\u09cb\u09b7\u09cd\u09a0\u09c0\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09ae\u09cd\u09ae\u09be\u09a8\u099c\u09a8\u0995 \u0995\u09be\u099c\u09c7\u09b0 \u09b8\u09c1\u09af\u09cb\u0997 \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09be\u0964 \u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6 \u09e7\u09e6 \u0995\u09cb\u099f\u09bf \u09ae\u09be\u09a8\u09c1\u09b7\u09c7\u09b0 \u0995\u09be\u099b\u09c7 \u09aa\u09cc\u099b\u09c7 \u09a6\u09c7\u0993\u09df\u09be \u09a8\u09c1\u09ad\u09c7\u09b2\u09be \u098f\u09aa\u09cd\u09b8 \u098f\u09ac\u0982 \u09a4\u09be\u09a6\u09c7\u09b0 \u0986\u09b0\u09cd\u09a5\u09bf\u0995 \u09b8\u09cd\u09ac\u09be\u09a7\u09c0\u09a8\u09a4\u09be \u0985\u09b0\u09cd\u099c\u09a8\u09c7 \u09b8\u09b9\u09be\u09df\u09a4\u09be \u0995\u09b0\u09be\u0964"));
        faqList.add(new FAQItem("\u09af\u09c7 \u0995\u09cb\u09a8\u09cb \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09a4\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09be\u09b0 \u0986\u0997\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09af\u09c7 \u09ac\u09bf\u09b7\u09df\u0997\u09c1\u09b2\u09cb \u09b8\u09cd\u09ac\u09df\u0982\u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u09a7\u09be\u09b0\u09a3\u09be \u09a5\u09be\u0995\u09a4\u09c7 \u09b9\u09ac\u09c7","\u099c\u09df\u09c7\u09a8\u09cd\u099f \u09b8\u09cd\u099f\u0995 \u09a5\u09c7\u0995\u09c7 \u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09a8\u09c7\u0993\u09df\u09be \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be\n\u099f\u09cd\u09b0\u09c7\u09a1 \u09b2\u09be\u0987\u09b8\u09c7\u09a8\u09cd\u09b8 \u0993 \u099f\u09cd\u09b0\u09c7\u09a1\u09ae\u09be\u09b0\u09cd\u0995 \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be\n\u09b8\u09be\u09ae\u09be\u099c\u09bf\u0995\u09ad\u09be\u09ac\u09c7 \u0997\u09cd\u09b0\u09b9\u09a3\u09af\u09cb\u0997\u09cd\u09af\u09a4\u09be \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be\n\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09ad\u09ac\u09bf\u09b7\u09cd\u09af\u09ce \u09aa\u09b0\u09bf\u0995\u09b2\u09cd\u09aa\u09a8\u09be \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09be\n\u09b8\u09ab\u099f\u0993\u09df\u09cd\u09af\u09be\u09b0/\u0993\u09df\u09c7\u09ac\u09b8\u09be\u0987\u099f \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09be \u09b8\u09c7\u09ac\u09be \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09be\n\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09ac\u09bf\u09aa\u09a3\u09a8 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf \u09ae\u09be\u09b0\u09cd\u0995\u09c7\u099f\u09bf\u0982 \u09aa\u09cd\u09b2\u09be\u09a8 \u0995\u09ae\u09bf\u09b6\u09a8 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09be\n\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09b8\u09cd\u09a5\u09be\u09df\u09bf\u09a4\u09cd\u09ac \u09a8\u09c1\u09ad\u09c7\u09b2\u09be \u0986\u099c\u09c0\u09ac\u09a8 \u09b2\u0995\u09cd\u09b7\u09cd\u09af\u09c7 \u0995\u09be\u099c \u0995\u09b0\u099b\u09c7\n\u0986\u09b2\u09b9\u09be\u09ae\u09a6\u09c1\u09b2\u09bf\u09b2\u09cd\u09b2\u09be\u09b9\u09cd \u09a8\u09c1\u09ad\u09c7\u09b2\u09be \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf \u0986\u099c\u09c0\u09ac\u09a8 \u09ac\u09bf\u099c\u09a8\u09c7\u09b8 \u0995\u09b0\u09be\u09b0 \u09b2\u0995\u09cd\u09b7\u09c7 \u09b8\u09ab\u09b2\u09a4\u09be \u09b8\u09be\u09a5\u09c7 \u09b8\u0995\u09b2 \u0995\u09bf\u099b\u09c1 \u09aa\u09b0\u09bf\u099a\u09be\u09b2\u09a8\u09be \u0995\u09b0\u099b\u09c7 \u098f\u09ac\u0982 \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09b8\u0995\u09b2 \u0995\u09bf\u099b\u09c1 \u0985\u09a8\u09c1\u09ae\u09cb\u09a6\u09a8 \u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09a4"));
        faqList.add(new FAQItem("\u0986\u09ae\u09bf \u0995\u09bf \u0985\u09a8\u09c7\u0995\u0997\u09c1\u09b2\u09cb \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac?","\u09a8\u09c1\u09ad\u09c7\u09b2\u09be \u09a8\u09bf\u099c\u09c7\u09b0 \u09a8\u09be\u09ae\u09c7 \u098f\u0995\u09be\u09a6\u09bf\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u0996\u09c1\u09b2\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09ac \u0997\u09c1\u09b2\u09cb \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09ac\u09c7\u09a8 (Suspended) \u09b9\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u0964"));
        faqList.add(new FAQItem("\u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf\u09b0 \u09a6\u09c0\u09b0\u09cd\u0998\u09ae\u09c7\u09af\u09bc\u09be\u09a6\u09c0 \u09aa\u09b0\u09bf\u0995\u09b2\u09cd\u09aa\u09a8\u09be \u0995\u09c0?","\u0986\u09aa\u09a8\u09be\u09a6\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09c1\u09ad\u09c7\u09b2\u09be \u09aa\u09b0\u09bf\u09ac\u09be\u09b0 \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 \u0986\u09ae\u09b0\u09be \u098f\u0995\u099f\u09bf \u09ac\u09dc \u09b8\u09cd\u09ac\u09aa\u09cd\u09a8\u09c7\u09b0 \u09a6\u09bf\u0995\u09c7 \u098f\u0997\u09bf\u09df\u09c7 \u09af\u09be\u099a\u09cd\u099b\u09bf\u0964 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09a6\u09c0\u09b0\u09cd\u0998\u09ae\u09c7\u09df\u09be\u09a6\u09c0 \u09b2\u0995\u09cd\u09b7\u09cd\u09af \u09b9\u09b2\u09cb, \u09a8\u09c1\u09ad\u09c7\u09b2\u09be\u09b0 \u09a8\u09be\u09ae\u09c7 \u098f\u0995\u099f\u09bf \u09b8\u09cd\u09ac\u09af\u09bc\u0982\u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u0987\u09a8\u09cd\u09a1\u09be\u09b8\u09cd\u099f\u09cd\u09b0\u09bf \u09ac\u09be \u09b6\u09bf\u09b2\u09cd\u09aa \u09aa\u09cd\u09b0\u09a4\u09bf\u09b7\u09cd\u09a0\u09be\u09a8 \u0997\u09dc\u09c7 \u09a4\u09cb\u09b2\u09be\u0964\n\n\u0986\u09b0 \u098f\u0987 \u09b8\u09cd\u09ac\u09aa\u09cd\u09a8\u09c7\u09b0 \u09b8\u09ac\u099a\u09c7\u09af\u09bc\u09c7 \u0997\u09c1\u09b0\u09c1\u09a4\u09cd\u09ac\u09aa\u09c2\u09b0\u09cd\u09a3 \u0985\u0982\u09b6 \u09b9\u09b2\u09c7\u09a8 \u0986\u09aa\u09a8\u09be\u09b0\u09be\u0964 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09aa\u09b0\u09bf\u0995\u09b2\u09cd\u09aa\u09a8\u09be \u09b0\u09df\u09c7\u099b\u09c7, \u098f\u0987 \u09a8\u09a4\u09c1\u09a8 \u0987\u09a8\u09cd\u09a1\u09be\u09b8\u09cd\u099f\u09cd\u09b0\u09bf\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09aa\u09cd\u09b2\u09cd\u09af\u09be\u099f\u09ab\u09b0\u09cd\u09ae\u09c7\u09b0 \u09b8\u09c7\u09b0\u09be, \u09aa\u09b0\u09bf\u09b6\u09cd\u09b0\u09ae\u09c0 \u098f\u09ac\u0982 \u09b8\u09ab\u09b2 \u09b8\u09a6\u09b8\u09cd\u09af\u09a6\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09cd\u09a5\u09be\u09df\u09c0 \u0995\u09b0\u09cd\u09ae\u09b8\u0982\u09b8\u09cd\u09a5\u09be\u09a8 \u09ac\u09be \u09aa\u09be\u09b0\u09cd\u09ae\u09be\u09a8\u09c7\u09a8\u09cd\u099f \u099a\u09be\u0995\u09b0\u09bf\u09b0 \u09b8\u09c1\u09af\u09cb\u0997 \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09be\u0964\n\n\u098f\u09b0 \u09ae\u09be\u09a8\u09c7 \u09b9\u09b2\u09cb, \u09af\u09be\u09b0\u09be \u09a8\u09c1\u09ad\u09c7\u09b2\u09be\u09a4\u09c7 \u09a8\u09bf\u099c\u09c7\u09a6\u09c7\u09b0 \u09a6\u0995\u09cd\u09b7\u09a4\u09be \u0993 \u09a8\u09bf\u09b7\u09cd\u09a0\u09be\u09b0 \u09aa\u09cd\u09b0\u09ae\u09be\u09a3 \u09a6\u09c7\u09ac\u09c7\u09a8, \u09a4\u09be\u09a6\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b6\u09c1\u09a7\u09c1 \u09ab\u09cd\u09b0\u09bf\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09bf\u0982 \u09a8\u09df, \u09ac\u09b0\u0982 \u098f\u0995\u099f\u09bf (\u09b8\u09cd\u09a5\u09be\u09df\u09c0) \u0995\u09cd\u09af\u09be\u09b0\u09bf\u09df\u09be\u09b0 \u0997\u09dc\u09be\u09b0 \u09aa\u09a5 \u0989\u09a8\u09cd\u09ae\u09c1\u0995\u09cd\u09a4 \u09b9\u09ac\u09c7\u0964\n\n\u0986\u09aa\u09a8\u09be\u09a6\u09c7\u09b0 \u09a8\u09bf\u09b0\u09b2\u09b8 \u09aa\u09cd\u09b0\u099a\u09c7\u09b7\u09cd\u099f\u09be \u098f\u09ac\u0982 \u09b8\u09be\u09ab\u09b2\u09cd\u09af\u0987 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u0987 \u09b2\u0995\u09cd\u09b7\u09cd\u09af\u09c7\u09b0 \u09a6\u09bf\u0995\u09c7 \u098f\u0997\u09bf\u09df\u09c7 \u09a8\u09bf\u09df\u09c7 \u09af\u09be\u09ac\u09c7\u0964 \u0986\u09ae\u09b0\u09be \u099a\u09be\u0987 \u0986\u09aa\u09a8\u09be\u09b0\u09be \u09b8\u09ac\u09be\u0987 \u098f\u0987 \u09af\u09be\u09a4\u09cd\u09b0\u09be\u09df \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09a5\u09be\u0995\u09c1\u09a8 \u098f\u09ac\u0982 \u09a8\u09bf\u099c\u09c7\u09a6\u09c7\u09b0 \u09b8\u09c7\u09b0\u09be\u099f\u09be \u09a6\u09bf\u09df\u09c7 \u09af\u09be\u09a8\u0964"));
    }

    /**
     * The adapter is an inner class, so it holds a reference to the enclosing activity as well as
     * the context passed in. It reads the list directly by position and keeps no copy of it.
     */
    public class FAQExpandableListAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<FAQItem> faqList;

        public FAQExpandableListAdapter(Context context, List<FAQItem> faqList) {
            this.context = context;
            this.faqList = faqList;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Ignores childPosition, since each group has one child. Any child index for a group
            // returns that item's answer.
            return faqList.get(groupPosition).getAnswer();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // With one child per group, this id is 0 in every call.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // The cast assumes getAnswer yields a String. Any other type would throw
            // ClassCastException here.
            String answer = (String) getChild(groupPosition, childPosition);
            // Recycled row views are reused, and a new one is inflated only when none is handed
            // in. Inflating with a null parent means the layout parameters on the root of
            // list_item are not applied against the list.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_item, null);
            }
            // The TextView is looked up on every bind instead of being cached. A recycled row
            // therefore always has its text replaced, so no stale answer remains.
            TextView answerTextView = convertView.findViewById(R.id.answerTextView);
            answerTextView.setText(answer);
            return convertView;
        }

        // Each question has exactly one answer row
        @Override
        public int getChildrenCount(int groupPosition) {
            // This count keeps getChild and getChildId consistent with their handling of
            // childPosition.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the question for the header row. getGroupView casts the result to String,
            // which relies on getQuestion yielding a String.
            return faqList.get(groupPosition).getQuestion();
        }

        @Override
        public int getGroupCount() {
            // This count bounds the collapse loop in the activity's group click listener. An empty
            // list would give zero rows, and that loop would not run.
            return faqList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids equal positions. Together with hasStableIds returning false, the view does not
            // treat them as identities that survive data changes.
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            String question = (String) getGroup(groupPosition);
            // Works the same way as the child view: a row is inflated from list_group only when no
            // recycled view is supplied, and its text is reset on every call.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_group, null);
            }
            TextView questionTextView = convertView.findViewById(R.id.questionTextView);
            questionTextView.setText(question);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Tells the view that ids may change meaning when the data changes, so expansion state
            // is not matched back to items by id.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Answer rows report as selectable, so child clicks would reach a child click
            // listener. onCreate does not register one.
            return true;
        }
    }
}
