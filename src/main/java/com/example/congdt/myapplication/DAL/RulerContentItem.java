/*
 * Holds one stored ruler segment as plain mutable state, with a getter and setter for each of its
 * five fields. The five-argument constructor sets every field, and the four-argument one delegates
 * to it with a null id.
 */
package com.example.congdt.myapplication.DAL;

import com.example.congdt.myapplication.Common.Common;

/**
 * Entity stored by RulerContentItemDao in table RULER_CONTENT_ITEM: one ruler segment's text.
 */
public class RulerContentItem {
    /**
     * The four-argument constructor leaves this null, which is how the tests build the items they
     * hand to insert.
     */
    private Long id;
    /**
     * Written to the TYPE_RULER column as the enum constant's name, so RULER_429 is read back as
     * the string "RULER_429".
     */
    private Common.TYPE_RULER typeRuler;
    /**
     * Index of the segment within its ruler. RulerContentHelper looks up a row by this together
     * with typeRuler.
     */
    private int position;
    private String content;
    private String contentDetail;

    public RulerContentItem(Long id, Common.TYPE_RULER typeRuler, int position, String content,
                            String contentDetail) {
        this.id = id;
        this.typeRuler = typeRuler;
        this.position = position;
        this.content = content;
        this.contentDetail = contentDetail;
    }

    /**
     * Used for items that have not been stored yet, so the id starts out null.
     */
    public RulerContentItem(Common.TYPE_RULER typeRuler, int position, String content, String contentDetail) {
        this(null, typeRuler, position, content, contentDetail);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Common.TYPE_RULER getTypeRuler() {
        return typeRuler;
    }

    public void setTypeRuler(Common.TYPE_RULER typeRuler) {
        this.typeRuler = typeRuler;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }
}
