/*
 * List of domains returned by getDomains; each domain exposes only its name.
 */
package com.prirovan.smartphone.data.manager.api.responses;

import android.support.annotation.VisibleForTesting;

import java.util.List;

public class DomainsResponse {

    private List<Domain> domains;

    public List<Domain> getDomains() {
        return domains;
    }

    public static class Domain {

        String name;

        public String getName() {
            return name;
        }

        @VisibleForTesting
        public Domain(String name) {
            this.name = name;
        }
    }

    @VisibleForTesting
    public DomainsResponse(List<Domain> domains) {
        this.domains = domains;
    }
}
