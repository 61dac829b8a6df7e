/*
 * Fetches news items for an app over HTTP GET and parses the JSON reply into News objects.
 */
package com.jalrelix.radio;

import com.jalrelix.radio.common.JsonHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsApi {
    public static List<News> getNews(int appId,Long newsId) throws Exception {
        // The URL is newsURL followed by appId, "/" and newsId; appId 7 and newsId 42 add "7/42",
        // and a null newsId adds "null".
        String httpURL=ParamGeralMemory.getInstance().newsURL+appId+"/"+newsId;
        URL url=new URL(httpURL);
        HttpURLConnection connection=(HttpURLConnection)url.openConnection();
        connection.setRequestMethod("GET");
        BufferedReader reader=new BufferedReader(new InputStreamReader(connection.getInputStream()));
        StringBuffer buffer=new StringBuffer();
        String line;
        try{
            // Lines are joined without separators, which is enough for JSON.
            while((line=reader.readLine())!=null){
                buffer.append(line);
            }
        }finally{
            // Runs even if reading fails, so the stream and connection are always released.
            reader.close();
            connection.disconnect();
        }
        String json=buffer.toString();
        JSONObject jsonObject=new JSONObject(json);
        // The reply must be an object with a "data" array, or a JSONException is thrown to the
        // caller.
        JSONArray jsonArray=jsonObject.getJSONArray("data");
        if(jsonArray.length()>0){
            List<News> newsList=new ArrayList<>();
            for(int i=0;i<jsonArray.length();i++){
                newsList.add(JsonHelper.fromJson(jsonArray.get(i).toString(),News.class));
            }
            return newsList;
        }
        // An empty array gives null, not an empty list, so callers must check for null.
        return null;
    }
}
