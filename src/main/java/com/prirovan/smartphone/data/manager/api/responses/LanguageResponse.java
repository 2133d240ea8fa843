/*
 * Language list that, on request, marks the entries matching the current language and moves them
 * to the front.
 */
package com.prirovan.smartphone.data.manager.api.responses;

import com.prirovan.smartphone.domain.model.Language;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LanguageResponse {

    private List<Language> result;

    /**
     * Compares only the part before the first hyphen, by ISO-3 code: for langCurrent es-CO and key
     * es-ES both give spa, so the entry is checked. Any failure, such as a null argument or an
     * unknown code, leaves that entry unchecked.
     */
    public List<Language> getResult(String langCurrent) {
        if (null != result) {
            for (Language language : result) {
                try {
                    String[] lang = langCurrent.split("-");
                    String[] current = language.getKey().split("-");
                    Locale localeEqual = new Locale(lang[0]);
                    Locale localeCurrent = new Locale(current[0]);
                    boolean areEqual = localeEqual.getISO3Language().equals(localeCurrent.getISO3Language());
                    language.setChecked(areEqual);
                } catch (Exception e) {
                    e.printStackTrace();
                    language.setChecked(false);
                }
            }
            // Collections.sort is stable, so checked entries move ahead while each group keeps its
            // order. The list is sorted in place and returned, or null is returned if result is
            // null.
            Collections.sort(result,
                             (Language o1, Language o2) -> (o2.isChecked() ? 1 : 0) - (o1.isChecked() ? 1 : 0));
        }
        return result;
    }
}
