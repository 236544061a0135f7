/*
 * Models an income report. IncomeData groups earnings by period (today, yesterday, week, month,
 * year, total), and each period is an IncomeDetail holding a sum and its Transaction rows;
 * income_history holds a flat list of entries. Transaction is the only Parcelable type, so single
 * rows can be placed in an Intent or Bundle. Its writeToParcel and its Parcel constructor must
 * keep the same field order.
 */
package com.lanvinor.rootva.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IncomeReportResponse {
    IncomeData data;
    List<IncomeHistory>income_history;
    String message;
    String status;

    public IncomeData getData() {return data;}

    public List<IncomeHistory> getIncome_history() {return income_history;}

    /**
     * A non-static inner class, so each instance is tied to an enclosing IncomeReportResponse. Any
     * period missing from the data stays null.
     */
    public class IncomeData{
        IncomeDetail month;
        IncomeDetail today;
        IncomeDetail total;
        IncomeDetail week;
        IncomeDetail year;
        IncomeDetail yesterday;

        public IncomeDetail getMonth() {return month;}

        public IncomeDetail getToday() {return today;}

        public IncomeDetail getTotal() {return total;}

        public IncomeDetail getWeek() {return week;}

        public IncomeDetail getYear() {return year;}

        public IncomeDetail getYesterday() {return yesterday;}
    }
    /**
     * Static nested Parcelable with the static CREATOR that unparceling looks up.
     */
    public static class Transaction implements Parcelable {

        int id;
        private double amount;
        String type, description, date, refer_id, payment_gateway, update_at;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: int id, double amount,
         * then six strings. Adding or reordering a field in one place but not the other shifts
         * every later read.
         */
        public Transaction(Parcel in) {
            id = in.readInt();
            amount = in.readDouble();
            type = in.readString();
            description = in.readString();
            date = in.readString();
            refer_id = in.readString();
            payment_gateway = in.readString();
            update_at = in.readString();
        }

        public static final Creator<IncomeReportResponse.Transaction> CREATOR = new Creator<IncomeReportResponse.Transaction>() {
            @Override
            public IncomeReportResponse.Transaction createFromParcel(Parcel parcel) {
                return new IncomeReportResponse.Transaction(parcel);
            }

            @Override
            public IncomeReportResponse.Transaction[] newArray(int i) {
                return new IncomeReportResponse.Transaction[i];
            }
        };
        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        public double getAmount() {return amount;}

        public String getDate() {return date;}

        public String getDescription() {return description;}

        public int getId() {return id;}

        public String getPayment_gateway() {return payment_gateway;}

        public String getRefer_id() {return refer_id;}

        public String getType() {return type;}

        public String getUpdate_at() {return update_at;}

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This order is the parcel layout that the Parcel constructor mirrors; the flags
            // argument i is ignored.
            parcel.writeInt(id);
            parcel.writeDouble(amount);
            parcel.writeString(type);
            parcel.writeString(description);
            parcel.writeString(date);
            parcel.writeString(refer_id);
            parcel.writeString(payment_gateway);
            parcel.writeString(update_at);
        }
    }
    /**
     * One period's bucket. total is taken as delivered, not summed from details, so the two values
     * are not forced to agree.
     */
    public class IncomeDetail{
        List<Transaction>details;
        double total;

        public List<Transaction> getDetails() {return details;}

        public double getTotal() {return total;}
    }

    /**
     * Has the same fields as Transaction but is neither Parcelable nor static; it backs the flat
     * income_history list.
     */
    public class IncomeHistory{
        private double amount;
        String date;
        String description;
        int id;
        String payment_gateway;
        String refer_id;
        String type;
        String update_at;

        public double getAmount() {return amount;}

        public String getDate() {return date;}

        public String getDescription() {return description;}

        public int getId() {return id;}

        public String getPayment_gateway() {return payment_gateway;}

        public String getRefer_id() {return refer_id;}

        public String getType() {return type;}

        public String getUpdate_at() {return update_at;}
    }
}
