/*
 * Wraps Spring status matchers for use as a TestData result matcher. Each one checks a range, so a
 * 201 response passes RM_200 and a 404 passes RM_400.
 */
package es.jalrifen.pui9.test.utils;

import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;

public enum DefaultMatchers {

    RM_200(MockMvcResultMatchers.status().is2xxSuccessful()),

    RM_400(MockMvcResultMatchers.status().is4xxClientError()),

    RM_500(MockMvcResultMatchers.status().is5xxServerError());

    public final ResultMatcher resultMatch;

    private DefaultMatchers(ResultMatcher resultMatch) {
        this.resultMatch = resultMatch;
    }

}
