// Stand-in for com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters (Cardinal mobile SDK, served by no registry here).
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;

import org.json.JSONArray;

public class CardinalConfigurationParameters {
    private CardinalEnvironment environment;
    private JSONArray renderType;
    private CardinalUiType uiType;
    private boolean enableDFSync;

    /**
     * Stored but never read in this stub, unlike the Cardinal SDK, where the environment picks its
     * servers.
     */
    public void setEnvironment(CardinalEnvironment environment) {
        this.environment = environment;
    }

    public void setRenderType(JSONArray renderType) {
        this.renderType = renderType;
    }

    public void setUiType(CardinalUiType uiType) {
        this.uiType = uiType;
    }

    public void setEnableDFSync(boolean enableDFSync) {
        this.enableDFSync = enableDFSync;
    }
}
