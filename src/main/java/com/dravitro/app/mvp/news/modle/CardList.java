/*
 * Serializable wrapper holding three traffic totals, kept as strings, plus a list of Card records.
 */
package com.dravitro.app.mvp.news.modle;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CardList implements Serializable {
    String  total_traffic;
    String  wail_traffic;
    String  usable_traffic;
    List<Card> master_list;
}
