/*
 * Holds one ntf_log row plus site_cd as seventeen String fields behind get/set pairs. Values pass
 * through unchanged: no setter trims, validates or converts, and every getter returns null until
 * its setter has run. Dates, flags and priority are kept as text, so parsing or comparing them is
 * left to callers.
 */
package com.talratec.cmms.Modal;

public class NotificationList {
    /**
     * Package-private fields; classes in com.talratec.cmms.Modal can write them without the
     * setters.
     */
    String ntf_log_from,ntf_log_to,ntf_log_title,ntf_log_doc_no,ntf_log_body,ntf_log_msg,ntf_log_priority,ntf_log_icon,site_cd,ntf_log_sound,ntf_log_event,ntf_log_module,ntf_log_send,ntf_log_rcv,ntf_log_rcv_dvc_id,ntf_log_send_date,ntf_log_rcv_date;

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getNtf_log_from() {
        return ntf_log_from;
    }

    public void setNtf_log_from(String ntf_log_from) {
        this.ntf_log_from = ntf_log_from;
    }

    public String getNtf_log_to() {
        return ntf_log_to;
    }

    public void setNtf_log_to(String ntf_log_to) {
        this.ntf_log_to = ntf_log_to;
    }

    public String getNtf_log_title() {
        return ntf_log_title;
    }

    public void setNtf_log_title(String ntf_log_title) {
        this.ntf_log_title = ntf_log_title;
    }

    public String getNtf_log_doc_no() {
        return ntf_log_doc_no;
    }

    public void setNtf_log_doc_no(String ntf_log_doc_no) {
        this.ntf_log_doc_no = ntf_log_doc_no;
    }

    public String getNtf_log_body() {
        return ntf_log_body;
    }

    public void setNtf_log_body(String ntf_log_body) {
        this.ntf_log_body = ntf_log_body;
    }

    public String getNtf_log_msg() {
        return ntf_log_msg;
    }

    public void setNtf_log_msg(String ntf_log_msg) {
        this.ntf_log_msg = ntf_log_msg;
    }

    /**
     * Priority is text, so "10" sorts before "9" in a String comparison; parse it before ordering
     * by priority.
     */
    public String getNtf_log_priority() {
        return ntf_log_priority;
    }

    public void setNtf_log_priority(String ntf_log_priority) {
        this.ntf_log_priority = ntf_log_priority;
    }

    public String getNtf_log_icon() {
        return ntf_log_icon;
    }

    public void setNtf_log_icon(String ntf_log_icon) {
        this.ntf_log_icon = ntf_log_icon;
    }

    public String getNtf_log_sound() {
        return ntf_log_sound;
    }

    public void setNtf_log_sound(String ntf_log_sound) {
        this.ntf_log_sound = ntf_log_sound;
    }

    public String getNtf_log_event() {
        return ntf_log_event;
    }

    public void setNtf_log_event(String ntf_log_event) {
        this.ntf_log_event = ntf_log_event;
    }

    public String getNtf_log_module() {
        return ntf_log_module;
    }

    public void setNtf_log_module(String ntf_log_module) {
        this.ntf_log_module = ntf_log_module;
    }

    /**
     * ntf_log_send and ntf_log_rcv are independent fields; setting one leaves the other as it was,
     * and the class ties neither to its date field.
     */
    public String getNtf_log_send() {
        return ntf_log_send;
    }

    public void setNtf_log_send(String ntf_log_send) {
        this.ntf_log_send = ntf_log_send;
    }

    public String getNtf_log_rcv() {
        return ntf_log_rcv;
    }

    public void setNtf_log_rcv(String ntf_log_rcv) {
        this.ntf_log_rcv = ntf_log_rcv;
    }

    /**
     * Any string is accepted for the device id, including null or empty.
     */
    public String getNtf_log_rcv_dvc_id() {
        return ntf_log_rcv_dvc_id;
    }

    public void setNtf_log_rcv_dvc_id(String ntf_log_rcv_dvc_id) {
        this.ntf_log_rcv_dvc_id = ntf_log_rcv_dvc_id;
    }

    /**
     * Send and receive dates are stored as the given text with no format enforced, so two
     * differently formatted strings for the same moment compare unequal.
     */
    public String getNtf_log_send_date() {
        return ntf_log_send_date;
    }

    public void setNtf_log_send_date(String ntf_log_send_date) {
        this.ntf_log_send_date = ntf_log_send_date;
    }

    public String getNtf_log_rcv_date() {
        return ntf_log_rcv_date;
    }

    public void setNtf_log_rcv_date(String ntf_log_rcv_date) {
        this.ntf_log_rcv_date = ntf_log_rcv_date;
    }
}
