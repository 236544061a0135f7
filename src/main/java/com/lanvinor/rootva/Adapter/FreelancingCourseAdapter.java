/*
 * Shows freelancing courses in a RecyclerView, one item_freelancing_course row each with an image,
 * a name, a price and an order button that is disabled on every bind. MyViewHolder looks up the
 * row views once, and onBindViewHolder fills them from the list given to the constructor.
 */
package com.lanvinor.rootva.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Model.FreelancingCourse;
import com.lanvinor.rootva.R;

import java.util.List;

public class FreelancingCourseAdapter extends RecyclerView.Adapter<FreelancingCourseAdapter.MyViewHolder> {
    private Context context;
    private List<FreelancingCourse> courseList;

    public FreelancingCourseAdapter(Context context, List<FreelancingCourse> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public int getItemCount() {
        // The size is read straight from the constructor's list, so changes to that list reach the
        // view only after a notify call.
        return courseList.size();
    }

    @Override
    public FreelancingCourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_freelancing_course, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FreelancingCourseAdapter.MyViewHolder holder, int position) {
        FreelancingCourse course = courseList.get(position);

        // The image is set as a drawable resource, so getCourseImage must return a resource id.
        holder.courseImage.setImageResource(course.getCourseImage());
        holder.tvCourseTitle.setText(course.getCourseName());
        holder.tvCoursePrice.setText(course.getCoursePrice());
        // Disabled on each bind, so no row's order button can be pressed, whatever the course.
        holder.orderButton.setEnabled(false);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView courseImage;
        TextView tvCourseTitle, tvCoursePrice;
        AppCompatButton orderButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.courseImage);
            tvCourseTitle = itemView.findViewById(R.id.tvCourseTitle);
            tvCoursePrice = itemView.findViewById(R.id.tvCoursePrice);
            orderButton = itemView.findViewById(R.id.orderButton);
        }
    }
}
