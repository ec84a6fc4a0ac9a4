package com.ixnonex;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;

/**
 * JobScheduler and JobService need API 21.
 */
@TargetApi(21)
public class MyJobService extends JobService {

    //job调度id
    private int kJobId=0;


    /**
     * Each start schedules the job again under its one id. START_NOT_STICKY keeps the system from
     * recreating the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("MyJobDaemonService","jobService启动");
        scheduleJob(getJobInfo());
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.i("MyJobDaemonService","执行了onStartJob方法");

        // The result of these checks is only logged.
        boolean isAlive1 = isServiceWork(this,"com.marswin89.marsdaemon.demo.Service1");
        boolean isAlive2 = isServiceWork(this,"com.marswin89.marsdaemon.demo.Service2");
        if (!isAlive1 || !isAlive2){
            Log.i("onStartJob", "启动service1");
        }

        //返回false代表不要开启子线程去执行，但是可能上面啥也没写，所以无所谓，完成业务的代码写在这个方法中即可
        //true代表的是要开启子线程去处理，但是你可能又忘记了调用jobFinished这个方法来通知系统这个任务执行完毕。
        return false;
    }

    /**
     * Schedules the job again under its one id and also returns true, which asks the system to
     * retry this job.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.i("MyJobDaemonService","执行了onStopJob方法");
            scheduleJob(getJobInfo());
        return true;
    }


    /**
     * 通过JobScheduler启动job
     *
     * @param info
     */
    public void scheduleJob(JobInfo info) {
        Log.i("MyJobDaemonService", "调度job");
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        //注册jobService，此处的id可随便，便于后续取消job使用
        jobScheduler.schedule(info);
    }

    /**
     * @return JobInfo的设置
     */
    public JobInfo getJobInfo() {
        // Every call uses the one id kJobId, and scheduling an id that already exists replaces that
        // job, so there is only ever one. setPersisted needs the RECEIVE_BOOT_COMPLETED permission.
        JobInfo.Builder builder = new JobInfo.Builder(kJobId, new ComponentName(this, MyJobService.class));
        //设置执行的网络条件
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
        //设置job设备重启后，此job是否继续任务
        builder.setPersisted(true);
        //设备是否为充电状态
        builder.setRequiresCharging(false);
        //设置设备的空闲状态[重要]只有满足此设置才能执行
        builder.setRequiresDeviceIdle(false);
        //设置执行的间隔时间
        builder.setPeriodic(1000L);

        return builder.build();
    }


    /**
     * 判断服务是否开启
     *
     * @param mContext
     * @param serviceName ：
     * @return
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services are searched.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(100);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

}
