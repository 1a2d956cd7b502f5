/*
 * Gson model of the inbox reply, nested three deep: the top level holds a success flag and a Data
 * object, Data holds the unread count and the list of Notification entries, and each Notification
 * carries its id, timestamps and a NotificationData with a title and body.
 */
package com.galnetec.connect.user.my.response.inbox;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InboxModelResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * A boxed Integer, so a missing total_unread stays null rather than 0; unboxing it into an
         * int then throws a NullPointerException.
         */
        @SerializedName("total_unread")
        @Expose
        private Integer totalUnread;

        @SerializedName("notifications")
        @Expose
        private List<Notification> notifications;

        public Integer getTotalUnread() {
            return totalUnread;
        }

        public List<Notification> getNotifications() {
            return notifications;
        }
    }

    /**
     * read_at stays null or empty while the notification is unread.
     */
    public static class Notification {

        @SerializedName("notification_id")
        @Expose
        private String notificationId;

        /**
         * Timestamps are kept as the raw strings of the reply and are not parsed here.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("read_at")
        @Expose
        private String readAt;

        /**
         * This nested data key is a separate object from the top-level data and maps to
         * NotificationData.
         */
        @SerializedName("data")
        @Expose
        private NotificationData data;

        public String getNotificationId() {
            return notificationId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getReadAt() {
            return readAt;
        }

        public NotificationData getData() {
            return data;
        }
    }

    public static class NotificationData {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("body")
        @Expose
        private String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
