/*
 * Describes a posted micro job with its texts, links, status, targets and payment amounts.
 */
package com.lanvinor.rootva.Model;

public class Microjob {
    private String created_at, description, image_url,job_url, locked_at, reject_reason, status, review_url, title;

    /**
     * Some getters do not share their field's name: getRemaining returns remaining_target,
     * getTarget returns total_target, getReward returns amount_per_worker, getImage returns
     * image_url, and getisActive returns is_active.
     */
    private int id, is_active, remaining_target, total_target;
    /**
     * Nothing here checks that total_amount equals amount_per_worker times total_target. For
     * example, 2.5 per worker with 40 workers would give 100.0, but the stored total is kept as
     * delivered.
     */
    private double amount_per_worker,total_amount;

    public String getCreatedAt() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image_url;
    }
    public String getJob_url() {
        return job_url;
    }

    public String getLockedAt() {
        return locked_at;
    }
    public String getRejectReason() {
        return reject_reason;
    }
    public int getRemaining() {
        return remaining_target;
    }
    public String getReview_url() {
        return review_url;
    }
    public double getReward() {
        return amount_per_worker;
    }

    public String getStatus() {
        return status;
    }
    public int getTarget() {
        return total_target;
    }
    public String getTitle() {
        return title;
    }

    public double getTotalAmount() {
        return total_amount;
    }

    public int getisActive() {
        return is_active;
    }
}
