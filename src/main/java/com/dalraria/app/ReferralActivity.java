/*
 * Shows the signed-in user's referrals as a list. onCreate reads the mobile number from the
 * "user_session" preferences, connects the RecyclerView to an adapter that shares referralList,
 * and calls fetchReferrals only when that number is non-empty. fetchReferrals sends a GET request
 * through VolleyQueue. On a "success" status it refills the shared list from the JSON "referrals"
 * array and tells the adapter to redraw. Any other outcome shows a toast.
 */
package com.dalraria.app;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferralActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ReferralAdapter adapter;
    /**
     * The adapter holds this same list instance, so the response handler changes it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<ReferralModel> referralList;

    SharedPreferences prefs;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);

        recyclerView = findViewById(R.id.recycler_referrals);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        referralList = new ArrayList<>();
        adapter = new ReferralAdapter(this, referralList);
        recyclerView.setAdapter(adapter);

        prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        // Defaults to an empty string, so a missing key is caught by the isEmpty check below.
        mobile = prefs.getString("mobile", "");

        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(v -> onBackPressed());

        if(!mobile.isEmpty()){
            fetchReferrals();
        }else{
            Toast.makeText(this,"Mobile number missing",Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchReferrals(){

        // Uri.encode escapes the number so characters such as '+' or spaces do not break the query
        // string.
        String url = "https://backend.example/api/get_referrals.php?mobile=" + Uri.encode(mobile);

        StringRequest request = new StringRequest(Request.Method.GET,url,
                response -> {

                    try{

                        JSONObject obj = new JSONObject(response);

                        // optString returns an empty string when "status" is absent, so a missing
                        // status falls to the "No referrals found" branch instead of throwing.
                        if(obj.optString("status").equalsIgnoreCase("success")){

                            // getJSONArray throws if "referrals" is absent even when the status is
                            // success; the catch below then reports a parsing error.
                            JSONArray arr = obj.getJSONArray("referrals");

                            // Clearing first makes a repeated fetch replace the rows instead of
                            // appending duplicates.
                            referralList.clear();

                            for(int i=0;i<arr.length();i++){

                                JSONObject r = arr.getJSONObject(i);

                                String name = r.optString("name","N/A");
                                // This local shadows the field of the same name; it holds the
                                // referred user's number, not the session number used in the URL.
                                String mobile = r.optString("mobile","N/A");

                                referralList.add(new ReferralModel(name,mobile));
                            }

                            adapter.notifyDataSetChanged();

                        }else{
                            Toast.makeText(this,"No referrals found",Toast.LENGTH_SHORT).show();
                        }

                    }catch(Exception e){

                        e.printStackTrace();
                        Toast.makeText(this,"Parsing error",Toast.LENGTH_SHORT).show();

                    }

                },
                error -> {

                    error.printStackTrace();
                    Toast.makeText(this,"Network error",Toast.LENGTH_SHORT).show();

                });

        VolleyQueue.get(this).add(request);
    }
}
