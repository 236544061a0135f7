/*
 * Lists microjob proof submissions for review: worker name, proof message, a proof image loaded by
 * Glide from a fixed base address plus the submission's image path, and a relative timestamp.
 * Pending rows show approve and reject buttons, while other rows hide them and show a colored
 * status line instead. Approve goes straight to updateStatus with an empty reason, and reject
 * first opens a dialog that requires non-blank text. updateStatus sends the id, status and reason
 * through the injected ApiInterface. On a successful response with a body, it writes the same
 * status and reason into the row's model and redraws only that row.
 */
package com.lanvinor.rootva.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvinor.rootva.Interface.ApiInterface;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.MainActivity;
import com.lanvinor.rootva.Model.MicrojobSubmission;
import com.lanvinor.rootva.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmissionsAdapter extends RecyclerView.Adapter<SubmissionsAdapter.SubViewHolder> {

    Context context;
    List<MicrojobSubmission> submissionList;
    /**
     * Every status change goes through this supplied API instance.
     */
    ApiInterface apiService;

    public SubmissionsAdapter(Context context, List<MicrojobSubmission> submissionList, ApiInterface apiService) {
        this.context = context;
        this.submissionList = submissionList;
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_submission, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubViewHolder holder, int position) {
        MicrojobSubmission sub = submissionList.get(position);

        holder.tvWorkerName.setText(sub.getWorkerName());
        holder.tvProofMessage.setText(sub.getProofMessage());

        // Glide ব্যবহার করে ছবি লোড করা
        Glide.with(context)
                .load("https://api.example/"+sub.getProofImageUrl())
                .into(holder.imgProof);

        // Relative time text such as "time ago" comes from MainActivity.getTimeAgo applied to the
        // creation time.
        holder.tvTimestamp.setText(MainActivity.getTimeAgo(sub.getCreatedAt()));

        // Only the exact lower-case string "pending" shows the action buttons and hides the status
        // line.
        if (sub.getStatus().equals("pending")) {
            holder.btnApprove.setVisibility(View.VISIBLE);
            holder.btnReject.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.btnApprove.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            if(sub.getStatus().equals("approved")){
                holder.tvStatus.setText("Approved");
                holder.tvStatus.setTextColor(context.getColor(R.color.success));
            }else {
                // Any status other than "pending" or "approved" is displayed as rejected, followed
                // by the stored reason.
                holder.tvStatus.setText("Rejected: " + sub.getRejectReason());
                holder.tvStatus.setTextColor(context.getColor(R.color.error));
            }
        }

        // Both listeners are reattached on every bind and capture this bind's position, which
        // updateStatus uses later to find the model to change.
        holder.btnApprove.setOnClickListener(v -> { approveSubmission(sub,position,v);});
        holder.btnReject.setOnClickListener(v -> {showRejectDialog(sub,position,v);});
    }

    @Override
    public int getItemCount() {
        return submissionList.size();
    }

    // --- মেথডগুলো ───────────────────────────────────────────

    private void approveSubmission(MicrojobSubmission sub, int position, View v) {
        // approved স্ট্যাটাস পাঠানো হচ্ছে
        updateStatus(sub.getId(), "approved", "", position);
    }

    /**
     * The custom layout is inflated without a parent because the dialog, not the list, hosts it.
     */
    private void showRejectDialog(MicrojobSubmission sub, int position, View v) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_reject_reason, null);

        EditText etReason = dialogView.findViewById(R.id.etReason);
        AppCompatButton btnCancel = dialogView.findViewById(R.id.btnCancel);
        AppCompatButton btnSubmit = dialogView.findViewById(R.id.btnSubmit);

        // Because the dialog is not cancelable, back presses and outside taps leave it open; only
        // Cancel or a valid submit closes it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        btnCancel.setOnClickListener(view -> dialog.dismiss());
        // Trimmed empty input shows a field error and returns early, keeping the dialog open and
        // sending nothing.
        btnSubmit.setOnClickListener(view -> {
            String reason = etReason.getText().toString().trim();
            if (reason.isEmpty()) {
                etReason.setError("Please enter reason");
                return;
            }
            // The dialog closes right after the request is queued, before any response arrives.
            updateStatus(sub.getId(), "rejected", reason, position);
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Shared by approve and reject: approve passes status "approved" with an empty reason, and
     * reject passes "rejected" with the typed text.
     */
    private void updateStatus(int id, String status, String reason, int pos) {
        apiService.updateSubmission(id, status, reason).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(context, "Updated: " + status, Toast.LENGTH_SHORT).show();

                    // The reason is stored as well, so an approved row ends up with an empty
                    // reason. notifyItemChanged then rebinds the row, hiding the buttons and
                    // showing the new status line.
                    submissionList.get(pos).setStatus(status);
                    submissionList.get(pos).setRejectReason(reason);
                    notifyItemChanged(pos);
                } else {
                    Toast.makeText(context, "Update failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // This is called on transport or conversion failure; the throwable's message is
                // shown as is.
                Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }





    public class SubViewHolder extends RecyclerView.ViewHolder {

        TextView tvWorkerName, tvProofMessage, tvTimestamp, tvStatus;
        ImageView imgProof;
        Button btnApprove, btnReject;

        public SubViewHolder(@NonNull View itemView) {
            super(itemView);

            tvWorkerName = itemView.findViewById(R.id.tvWorkerName);
            tvProofMessage = itemView.findViewById(R.id.tvProofMessage);
            tvTimestamp = itemView.findViewById(R.id.tvTimestamp);
            imgProof = itemView.findViewById(R.id.imgProof);

            btnApprove = itemView.findViewById(R.id.btnApprove);
            btnReject = itemView.findViewById(R.id.btnReject);

            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
