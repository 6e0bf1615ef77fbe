package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RequestModelJsonParser implements JsonParser2
{
    @Override
    public final void parseJson( JsonModel jsonModel, JSONObject json ) {
        parseFields( ( com.kwad.sdk.core.request.model.RequestModel )jsonModel,json );
    }

    @Override
    public final JSONObject toJson( JsonModel jsonModel, JSONObject json ) {
        return buildJson( ( com.kwad.sdk.core.request.model.RequestModel )jsonModel,json );
    }

    private static void parseFields( com.kwad.sdk.core.request.model.RequestModel model, JSONObject json )
    {
        if ( json == null )
        {
            return;
        }
        model.firstText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.firstText ) )
        {
            model.firstText = "";
        }
        model.secondText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.secondText ) )
        {
            model.secondText = "";
        }
        model.thirdText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.thirdText ) )
        {
            model.thirdText = "";
        }
        model.fourthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.fourthText ) )
        {
            model.fourthText = "";
        }
        model.fifthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.fifthText ) )
        {
            model.fifthText = "";
        }
        model.sixthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.sixthText ) )
        {
            model.sixthText = "";
        }
        model.seventhText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.seventhText ) )
        {
            model.seventhText = "";
        }
        model.eighthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.eighthText ) )
        {
            model.eighthText = "";
        }
        model.firstNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.secondNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.ninthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.ninthText ) )
        {
            model.ninthText = "";
        }
        model.tenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.tenthText ) )
        {
            model.tenthText = "";
        }
        model.thirdNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.fourthNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.fifthNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.sixthNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.eleventhText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.eleventhText ) )
        {
            model.eleventhText = "";
        }
        model.twelfthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.twelfthText ) )
        {
            model.twelfthText = "";
        }
        model.thirteenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.thirteenthText ) )
        {
            model.thirteenthText = "";
        }
        model.seventhNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.fourteenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.fourteenthText ) )
        {
            model.fourteenthText = "";
        }
        model.fifteenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.fifteenthText ) )
        {
            model.fifteenthText = "";
        }
        model.sixteenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.sixteenthText ) )
        {
            model.sixteenthText = "";
        }
        model.seventeenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.seventeenthText ) )
        {
            model.seventeenthText = "";
        }
        model.items = json.optJSONArray( StringDecoder.decode( "", "" ) );
        model.eighteenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.eighteenthText ) )
        {
            model.eighteenthText = "";
        }
        model.eighthNumber = json.optInt( StringDecoder.decode( "", "" ) );
        model.nineteenthText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.nineteenthText ) )
        {
            model.nineteenthText = "";
        }
        model.twentiethText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.twentiethText ) )
        {
            model.twentiethText = "";
        }
        model.twentyFirstText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.twentyFirstText ) )
        {
            model.twentyFirstText = "";
        }
        model.ninthNumber = json.optLong( StringDecoder.decode( "", "" ) );
        model.twentySecondText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.twentySecondText ) )
        {
            model.twentySecondText = "";
        }
        model.twentyThirdText = json.optString( StringDecoder.decode( "", "" ) );
        if ( JSONObject.NULL.toString().equals( model.twentyThirdText ) )
        {
            model.twentyThirdText = "";
        }
    }

    private static JSONObject buildJson( com.kwad.sdk.core.request.model.RequestModel model, JSONObject json )
    {
        if ( json == null )
        {
            json = new JSONObject();
        }
        if ( ( model.firstText != null ) && ( !model.firstText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.firstText );
        }
        if ( ( model.secondText != null ) && ( !model.secondText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.secondText );
        }
        if ( ( model.thirdText != null ) && ( !model.thirdText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.thirdText );
        }
        if ( ( model.fourthText != null ) && ( !model.fourthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.fourthText );
        }
        if ( ( model.fifthText != null ) && ( !model.fifthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.fifthText );
        }
        if ( ( model.sixthText != null ) && ( !model.sixthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.sixthText );
        }
        if ( ( model.seventhText != null ) && ( !model.seventhText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.seventhText );
        }
        if ( ( model.eighthText != null ) && ( !model.eighthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.eighthText );
        }
        if ( model.firstNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.firstNumber );
        }
        if ( model.secondNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.secondNumber );
        }
        if ( ( model.ninthText != null ) && ( !model.ninthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.ninthText );
        }
        if ( ( model.tenthText != null ) && ( !model.tenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.tenthText );
        }
        if ( model.thirdNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.thirdNumber );
        }
        if ( model.fourthNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.fourthNumber );
        }
        if ( model.fifthNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.fifthNumber );
        }
        if ( model.sixthNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.sixthNumber );
        }
        if ( ( model.eleventhText != null ) && ( !model.eleventhText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.eleventhText );
        }
        if ( ( model.twelfthText != null ) && ( !model.twelfthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.twelfthText );
        }
        if ( ( model.thirteenthText != null ) && ( !model.thirteenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.thirteenthText );
        }
        if ( model.seventhNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.seventhNumber );
        }
        if ( ( model.fourteenthText != null ) && ( !model.fourteenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.fourteenthText );
        }
        if ( ( model.fifteenthText != null ) && ( !model.fifteenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.fifteenthText );
        }
        if ( ( model.sixteenthText != null ) && ( !model.sixteenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.sixteenthText );
        }
        if ( ( model.seventeenthText != null ) && ( !model.seventeenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.seventeenthText );
        }
        com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.items );
        if ( ( model.eighteenthText != null ) && ( !model.eighteenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.eighteenthText );
        }
        if ( model.eighthNumber != 0 )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.eighthNumber );
        }
        if ( ( model.nineteenthText != null ) && ( !model.nineteenthText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.nineteenthText );
        }
        if ( ( model.twentiethText != null ) && ( !model.twentiethText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.twentiethText );
        }
        if ( ( model.twentyFirstText != null ) && ( !model.twentyFirstText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.twentyFirstText );
        }
        if ( model.ninthNumber != 0L )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.ninthNumber );
        }
        if ( ( model.twentySecondText != null ) && ( !model.twentySecondText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.twentySecondText );
        }
        if ( ( model.twentyThirdText != null ) && ( !model.twentyThirdText.equals( "" ) ) )
        {
            com.kwad.sdk.utils.JsonUtils.putValue( json, StringDecoder.decode( "", "" ), model.twentyThirdText );
        }
        return json;
    }
}
