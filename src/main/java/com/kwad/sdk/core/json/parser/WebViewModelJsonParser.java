package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewModelJsonParser implements JsonParser2
{
    @Override
    public final void parseJson( JsonModel jsonModel, JSONObject json ) {
        parseFields( ( com.kwad.components.core.webview.bridge.model.WebViewModel )jsonModel,json );
    }

    @Override
    public final JSONObject toJson( JsonModel jsonModel, JSONObject json ) {
        return buildJson( ( com.kwad.components.core.webview.bridge.model.WebViewModel )jsonModel,json );
    }

    private static void parseFields( com.kwad.components.core.webview.bridge.model.WebViewModel model, JSONObject json )
    {
        if ( json == null )
        {
            return;
        }
        model.url = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.url ) )
        {
            model.url = "";
        }
        model.packageName = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.packageName ) )
        {
            model.packageName = "";
        }
    }

    private static JSONObject buildJson( com.kwad.components.core.webview.bridge.model.WebViewModel model, JSONObject json )
    {
        if ( json == null )
        {
            json = new JSONObject();
        }
        if ( ( model.url != null ) && ( !model.url.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.url );
        }
        if ( ( model.packageName != null ) && ( !model.packageName.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.packageName );
        }
        return json;
    }
}
