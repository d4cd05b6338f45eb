/*
 * Gathers a whole report (location, device, problem, bts, network, neighboring cells and history)
 * and serializes it to JSON through Gson, going down into the nested beans.
 */
package br.com.bellalio.oi.spot.model;

import br.com.bellalio.deviceinfolib.model.CellInfoBean;
import br.com.bellalio.deviceinfolib.model.HistoryBean;
import br.com.bellalio.deviceinfolib.model.NetworkBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ReportBean {

    public String getJson(){
        Type type = new TypeToken<ReportBean>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this, type);
    }

    public ReportBean(LocationBean location, DeviceBean device, ProblemBean problem, BtsBean bts,
            NetworkBean network, List<CellInfoBean> neighboringCellInfo, List<HistoryBean> history) {

        this.location = location;
        this.device = device;
        this.problem = problem;
        this.bts = bts;
        this.network = network;
        this.neighboringCellInfo = neighboringCellInfo;
        this.history = history;
    }

    @Expose
    LocationBean location;

	@Expose
	DeviceBean device;
	
	@Expose
	ProblemBean problem;
	
	@Expose
	BtsBean bts;

	NetworkBean network;

	List<CellInfoBean> neighboringCellInfo;

   	List<HistoryBean> history;
}
